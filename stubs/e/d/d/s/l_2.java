package e.d.d.s;

/** Replacement for the remote config settings. */
public class l_2 {
    /** The fetch time-out in seconds. */
    public final long a;

    public l_2(b builder, Object unused) {
        a = builder.a;
    }

    public static class b {
        public long a = 60L;
    }
}
