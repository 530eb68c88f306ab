package app.prank.call.ui;

/**
 * The stateless startup task that the splash posts at 4 s; it holds no activity and has no work.
 */
public final class StartupHelper implements Runnable {
    /**
     * Holds no state, so this one shared instance serves every post.
     */
    public static final StartupHelper INSTANCE = new StartupHelper();

    @Override
    public final void run() {
    }
}
