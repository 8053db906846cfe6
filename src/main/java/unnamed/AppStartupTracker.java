package unnamed;

/**
 * The process start and exit records as Koin hands them out (ProcessLifecycleTracker); the debug
 * page casts it back to read them, so the type itself declares nothing.
 */
public interface AppStartupTracker {
}
