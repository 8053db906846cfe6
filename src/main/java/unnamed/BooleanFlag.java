package unnamed;

// Boolean flags store Boolean? but expose Boolean (null -> default)
public final class BooleanFlag extends BaseFlag {
    /**
     * The host is kept so the fallback message goes to its logger.
     */
    public final FlagHost host;

    public BooleanFlag(FlagHost host, String name) {
        super(host, name, false, FlagReader.DEFAULT, FlagWriter.DEFAULT, FlagFormatter.DEFAULT);
        this.host = host;
    }

    @Override
    public final Boolean readFlag() {
        Boolean flagValue = (Boolean) getValue();
        if (flagValue != null) {
            return flagValue;
        }

        Object fallback = defaultValue;
        // The fallback is logged once per flag instance, so repeated reads of an unset flag do not
        // flood the log.
        if (!reported) {
            reported = true;
            LogUtil.log(host.logger, "Flag read: " + name + "=" + fallback + " (default)");
        }
        return (Boolean) fallback;
    }
}
