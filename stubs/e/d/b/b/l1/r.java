package e.d.b.b.l1;

import android.content.Context;

/** Stand-in for the player's data-source factory. */
public class r {
    public r(Context context, String userAgent) {
    }
}
