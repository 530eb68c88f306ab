package e.d.b.b.e1;

/** Stand-in for the player's extractors factory. */
public class e_2 {
}
