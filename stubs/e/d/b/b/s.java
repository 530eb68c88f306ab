package e.d.b.b;

/** Stand-in for the player's listener holder. */
public class s {
    public static final class a {
        public final p0.b listener;

        public a(p0.b listener) {
            this.listener = listener;
        }
    }
}
