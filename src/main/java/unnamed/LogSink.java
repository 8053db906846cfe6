package unnamed;

/**
 * Where ReportingTree hands the warnings and errors that it reports.
 */
public interface LogSink {
    void report(int priority, String tag, String message, Throwable throwable);
}
