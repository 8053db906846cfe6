/*
 * Lazily creates one shared instance and gives AppHelpers two fixed strings by overriding
 * getReferrer and getUserAgent. getInstance is synchronized, so concurrent first calls still end
 * up with a single instance, which every later call reuses.
 */
package unnamed;

public final class AppStartTtidExperiment extends AppHelpers {
    public static AppStartTtidExperiment instance;

    public static synchronized AppStartTtidExperiment getInstance() {
        AppStartTtidExperiment appStartTtidExperiment = instance;
        if (appStartTtidExperiment == null) {
            appStartTtidExperiment = new AppStartTtidExperiment();
            instance = appStartTtidExperiment;
        }
        return appStartTtidExperiment;
    }

    @Override
    public final String getReferrer() {
        return "com.google.firebase.perf.ExperimentTTID";
    }

    @Override
    public final String getUserAgent() {
        return "experiment_app_start_ttid";
    }
}
