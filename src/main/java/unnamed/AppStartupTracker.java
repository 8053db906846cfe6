package unnamed;

/**
 * The type the startup logger (ProcessLifecycleTracker) is bound under; DebugPageHandler casts it
 * back to ProcessLifecycleTracker before calling it, so the type itself declares nothing.
 */
public interface AppStartupTracker {
}
