package e.d.b.b;

/** Stand-in for the playback parameters. */
public class n0 {
}
