package e.d.b.b;

/** Stand-in for the player's error. */
public class a0 extends Exception {
}
