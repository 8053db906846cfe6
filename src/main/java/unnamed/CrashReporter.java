// Bean type of the Java start path's Koin modules (ModuleLoader; NetworkBeanFactory kind 8), and the Crashlytics handle that
// FirebaseUserProperties writes custom keys through: its delegate is the one FirebaseCrashlytics of the process.
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public interface CrashReporter {
    /** Crashlytics keeps one instance per process, so every reporter writes through the same one. */
    FirebaseCrashlytics delegate = FirebaseCrashlytics.getInstance();
}
