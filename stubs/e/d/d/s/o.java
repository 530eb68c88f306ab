package e.d.d.s;

import android.content.Context;

/** Replacement for the remote config component. */
public class o {
    private final g_2 remoteConfig;

    public o(Context context) {
        remoteConfig = new g_2(context);
    }

    /** The default remote config. */
    public g_2 c() {
        return remoteConfig;
    }
}
