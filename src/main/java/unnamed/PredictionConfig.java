/*
 * Process-wide settings read once from four debug system properties, built lazily with
 * double-checked locking.
 */
package unnamed;

public final class PredictionConfig {
    public boolean predictLift;
    public boolean preferLibraryPrediction;
    public int predictionOffset;
    public int predictionStrategy;
    public static final Object lock = new Object();
    /**
     * volatile so a thread that skips the lock still sees a fully populated object; the instance
     * is published only after all four fields are set.
     */
    public static volatile PredictionConfig instance;

    public PredictionConfig() {
        super();
    }

    public static PredictionConfig getInstance() {
        if(PredictionConfig.instance == null) {
            synchronized(PredictionConfig.lock) {
                // The second check inside the lock stops two racing threads from each reading the
                // properties and publishing separate instances; later property changes are never
                // read.
                if(PredictionConfig.instance == null) {
                    PredictionConfig config = new PredictionConfig();
                    config.preferLibraryPrediction = GlanceWidgetUtils.getSystemPropertyBoolean("debug.input.androidx_prefer_library_prediction");
                    config.predictionOffset = GlanceWidgetUtils.getSystemPropertyInt("debug.input.androidx_prediction_offset");
                    config.predictLift = GlanceWidgetUtils.getSystemPropertyBoolean("debug.input.androidx_predict_lift");
                    config.predictionStrategy = GlanceWidgetUtils.getSystemPropertyInt("debug.input.androidx_prediction_strategy");
                    PredictionConfig.instance = config;
                }
            }
        }

        return PredictionConfig.instance;
    }
}
