package e.d.b.b.l1;

/** Stand-in for the player's load error policy. */
public class u {
}
