package k;

/** Stand-in for the HTTP client that the splash creates and nothing uses. */
public class z {
}
