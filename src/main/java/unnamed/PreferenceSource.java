// Bean type of the Java start path's Koin modules (ModuleLoader; NetworkBeanFactory kind 9); PreferenceUpdater reads a flag
// through it: read() (the stored value, null when unset) and getSummary() (the row's title). ExtendedFabAnimation
// (the flags' base) implements it.
package unnamed;

public interface PreferenceSource {
    Object read();

    String getSummary();
}
