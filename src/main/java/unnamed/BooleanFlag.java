package unnamed;

import timber.log.Timber;

// Boolean flags store Boolean? but expose Boolean (null -> default)
public final class BooleanFlag extends ExtendedFabAnimation {
    /**
     * The host is kept so the fallback message goes to its logger.
     */
    public final WebFeatureFlags host;
    /** Set on the first read that falls back to the default, so that fallback is logged once. */
    private boolean reported;

    public BooleanFlag(WebFeatureFlags host, String name) {
        super(host, name, false, ToBooleanStrictOrNullFunction.INSTANCE, BooleanPreferenceGetter.INSTANCE, PutBooleanFunction.PUT_BOOLEAN);
        this.host = host;
    }

    public final Boolean readFlag() {
        Boolean flagValue = (Boolean) loadPersistedValue();
        if (flagValue != null) {
            return flagValue;
        }

        Object fallback = view;
        // The fallback is logged once per flag instance, so repeated reads of an unset flag do not
        // flood the log.
        if (!reported) {
            reported = true;
            Timber.d("Flag read: " + context + "=" + fallback + " (default)");
        }
        return (Boolean) fallback;
    }

    /** The flag's value (TabBar's drop-target switch): the stored value, else the default. */
    public final boolean isEnabled() {
        return readFlag();
    }
}
