package e.c.a.a.a.e;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/** Placeholder for the spinner library's animated drawable: one plain solid circle. */
public class e_2 extends ShapeDrawable {
    public e_2() {
        super(new OvalShape());
        getPaint().setColor(0xFF1E88E5);
        setIntrinsicWidth(96);
        setIntrinsicHeight(96);
    }
}
