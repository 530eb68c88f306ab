package d.u;

import android.content.Context;

import e.d.b.b.w0;

/** Stand-in for the media player's factory. */
public class a {
    public static w0 u(Context context) {
        return new w0();
    }
}
