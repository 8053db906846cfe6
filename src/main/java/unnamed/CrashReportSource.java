package unnamed;

/**
 * The Koin type IntegrityVerifier takes its crash reports source by (DiagnosticsCollector implements
 * it); no file calls a member through it.
 */
public interface CrashReportSource {
}
