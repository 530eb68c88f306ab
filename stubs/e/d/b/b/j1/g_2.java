package e.d.b.b.j1;

/** Stand-in for the track selections. */
public class g_2 {
}
