package unnamed;

public interface LoggerDefaults {
    // Bit 4 of the mask selects the default level of 0.
    static void dispatch(LoggerDefaults logger, ActivityContext context, String message, int level, kotlin.jvm.functions.Function1 callback,
            int mask) {
        // The mask value 4 overrides the caller's level, e.g. mask 6 with level 3 logs at 0. The
        // logger must be a DefaultLogger or the cast throws.
        int resolvedLevel = (mask & 4) != 0 ? 0 : level;
        ((DefaultLogger) logger).log(context, message, resolvedLevel, true, callback);
    }
}
