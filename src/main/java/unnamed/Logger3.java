// The internal log under a second name (BrowserModuleInstaller binds TimestampLogger with it as a secondary type; WebTab, AppComponents and JobController hold it): one thing with FileLogger, whose static log it forwards to.
package unnamed;

public interface Logger3 extends FileLogger {
    /** Logs the message now, as FileLogger.log does. */
    static void log(Logger3 logger, String message) {
        FileLogger.log(logger, message);
    }
}
