package d.i.b;

/** Stand-in for the support library's big-text notification style; l_2 applies it. */
public class k_2 {
}
