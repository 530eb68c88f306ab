package e.d.d.s.q;

import org.json.JSONException;
import org.json.JSONObject;

/** Replacement for the remote config's container of values: a JSON object of key to value. */
public class f_2 {
    public final JSONObject a;

    f_2(JSONObject values) throws JSONException {
        a = new JSONObject(values.toString());
    }

    public static b b() {
        return new b();
    }

    public static class b {
        public JSONObject a = new JSONObject();

        public f_2 a() throws JSONException {
            return new f_2(a);
        }
    }
}
