// Written from its one caller (BrowserTaskLambda kind 13: "Cleared cache (" + millis + "ms)"): the line goes to the app's
// logger, Notifier (AppLogger's other name).
package unnamed;

public final class LogHelpers {
    private LogHelpers() {
    }

    public static void logConcat(String prefix, long value, String suffix, Notifier logger) {
        Notifier.sendMessage(logger, prefix + value + suffix);
    }
}
