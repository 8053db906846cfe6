// Named only by the Java start path's Koin modules (AppModuleDefinitions kind 19); no file shows more of it.
package unnamed;

public final class LifecycleHolder {
    public LifecycleHolder(PreferenceRepository repository, ViewLoader viewLoader) {
    }
}
