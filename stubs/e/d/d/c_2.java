package e.d.d;

import android.content.Context;

import e.d.d.s.o;

/** Replacement for the Firebase app: one for each application, holding its components. */
public class c_2 {
    private static c_2 instance;
    private final Context context;
    /** The components. */
    public final Components d;

    private c_2(Context context) {
        this.context = context;
        this.d = new Components(new o(context));
    }

    /** Initialises the app for the context's application. */
    public static synchronized void e(Context context) {
        Context application = context.getApplicationContext();
        // Firebase keeps the first default app; here another application context replaces it.
        if (instance == null || instance.context != application) {
            instance = new c_2(application);
        }
    }

    /** The app. */
    public static synchronized c_2 b() {
        if (instance == null) {
            throw new IllegalStateException("The app is not initialised");
        }
        return instance;
    }

    /** Checks that the app was not deleted: it never is here. */
    public void a() {
    }

    public static class Components {
        private final o remoteConfig;

        Components(o remoteConfig) {
            this.remoteConfig = remoteConfig;
        }

        public <T> T a(Class<T> type) {
            return type.cast(remoteConfig);
        }
    }
}
