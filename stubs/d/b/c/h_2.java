package d.b.c;

import android.app.Activity;

/** Stand-in for the support library's activity base class, over the framework's Activity. */
public class h_2 extends Activity {
    /** The back dispatcher: its a() is the default back action. */
    public final BackDispatcher f = new BackDispatcher();

    public class BackDispatcher {
        public void a() {
            finish();
        }
    }
}
