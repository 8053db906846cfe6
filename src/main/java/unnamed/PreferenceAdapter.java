// Named only by the Java start path's Koin modules (AppModuleDefinitions kind 12); no file shows more of it.
package unnamed;

public final class PreferenceAdapter {
    public PreferenceAdapter(PreferenceRepository repository) {
    }
}
