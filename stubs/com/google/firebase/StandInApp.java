// Stand-in for the default FirebaseApp as the Firebase stand-ins in stubs/ use it: it holds the application context, which
// StandInInitProvider hands over at process start, as firebase-common's FirebaseInitProvider initialises FirebaseApp. The
// real FirebaseApp.initializeApp needs the app's Google service ids (google_app_id, API key), which this build has none of.
package com.google.firebase;

import android.content.Context;

public final class StandInApp {
    private static volatile StandInApp instance;

    private final Context applicationContext;

    private StandInApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Initialises the default stand-in app once per process with the application context; later calls keep the first. */
    public static StandInApp initializeApp(Context context) {
        synchronized (StandInApp.class) {
            if (instance == null) {
                Context app = context.getApplicationContext();
                instance = new StandInApp(app != null ? app : context);
            }
            return instance;
        }
    }

    /** The default stand-in app; like FirebaseApp.getInstance(), it throws before the process start has initialised it. */
    public static StandInApp getInstance() {
        StandInApp app = instance;
        if (app == null) {
            throw new IllegalStateException("Default StandInApp is not initialized in this process. Make sure to call StandInApp.initializeApp(Context) first.");
        }
        return app;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
