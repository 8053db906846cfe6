// Named only by the Java start path's Koin modules (ServiceFactory4 kind 27) and DiagnosticsCollector's constructor; no file shows more of it.
package unnamed;

public final class CrashReportConfig {
}
