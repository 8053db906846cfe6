// The Koin type the log screens (InternalLogActivity, RequestLogActivity) look up through SwitchingProvider kinds 10 and 13; no file calls anything through it, so it declares nothing.
package unnamed;

public interface LogRepository {
}
