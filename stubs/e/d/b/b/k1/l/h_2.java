package e.d.b.b.k1.l;

import android.content.Context;
import android.view.View;

/** Stand-in for the player's GL surface view; it draws nothing, so pausing changes nothing. */
public class h_2 extends View {
    public h_2(Context context) {
        super(context);
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
