package unnamed;

/**
 * The app theme setting ("theme_id", default "AUTO"): follow the system, dark or light. The
 * Application maps the ordinal to AppCompat's night mode (-1, 2, 1).
 */
public enum NightModeOption {
    AUTO("AUTO"),
    DARK("DARK"),
    LIGHT("LIGHT");

    private final String key;

    NightModeOption(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    /** The option whose key equals value; an unknown or missing value gives AUTO. */
    public static NightModeOption findByValue(String value) {
        for (NightModeOption option : values()) {
            if (option.key.equals(value)) {
                return option;
            }
        }
        return AUTO;
    }
}
