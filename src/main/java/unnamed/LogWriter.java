package unnamed;

public final class LogWriter implements CacheLogger {
    public final FileLogger logger;

    public LogWriter(FileLogger fileLogger) {
        this.logger = fileLogger;
    }

    public final void a(String str, String str2, Object[] objArr, long j) {
        LogSettings settings = AppContext.instance.getLogSettings();
        if (!(Boolean) settings.adBlockingLog.getValue(settings, LogSettings.PROPERTIES[0])) {
            return;
        }
        StringBuilder sbNewBuilderFive = Utils.newBuilderFive(str, ": ", str2, "(", ArrayExtensions.joinObjects(objArr));
        sbNewBuilderFive.append(")");
        String string = sbNewBuilderFive.toString();
        boolean zIsFinite = DurationUtils.isFinite(j);
        FileLogger fileLogger = this.logger;
        if (zIsFinite) {
            FileLogger.log(fileLogger, "" + string + " (" + DurationUtils.formatDuration(j) + "");
            return;
        }
        FileLogger.log(fileLogger, "".concat(string));
    }
}
