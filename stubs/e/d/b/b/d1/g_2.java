package e.d.b.b.d1;

/** Stand-in for the DRM session type. */
public class g_2 {
}
