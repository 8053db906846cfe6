/*
 * Formats call traces into a FileLogger, but only when the debug setting enables the ad-blocking
 * log.
 */
package unnamed;

public final class LogWriter extends CacheLogger {
    public final FileLogger logger;

    public LogWriter(FileLogger fileLogger) {
        this.logger = fileLogger;
    }

    public final void a(String str, String str2, Object[] objArr, long j) {
        if (!AppContainer.INSTANCE.getDebugSettings().isAdBlockingLog()) {
            return;
        }
        // Builds str + ": " + str2 + "(" + the joined arguments + ")" before any duration is
        // added.
        StringBuilder sbNewBuilderFive = Utils.newBuilderFive(str, ": ", str2, "(", ArrayUtils.joinObjects(objArr));
        sbNewBuilderFive.append(")");
        String string = sbNewBuilderFive.toString();
        boolean zIsFinite = DurationUtils.isFinite(j);
        FileLogger fileLogger = this.logger;
        // A finite duration is appended after " (" as formatted by DurationUtils; otherwise the
        // call text is logged alone.
        if (zIsFinite) {
            FileLogger.log(fileLogger, "" + string + " (" + DurationUtils.formatDuration(j) + "");
            return;
        }
        FileLogger.log(fileLogger, "".concat(string));
    }
}
