package e.d.b.b;

/** Stand-in for the timeline. */
public class x0 {
}
