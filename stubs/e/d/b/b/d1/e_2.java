package e.d.b.b.d1;

/** Stand-in for the DRM session manager; a_4 is the one without DRM. */
public class e_2<T> {
    public static final e_2<g_2> a_4 = new e_2<>();
}
