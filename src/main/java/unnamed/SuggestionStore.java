// Named only by the Java start path's Koin modules (BrowserModuleInstaller; DataModuleDefinitions kind 28); no file shows more of it.
package unnamed;

public class SuggestionStore implements SuggestionSource {
    // Named only by ToolbarSetupContinuation kind 25, which no file creates; members from those calls.
    /** The stored suggestion entries (no file adds one). */
    public final java.util.List<Object> items = new java.util.ArrayList<>();

    /** The stored entries in order. */
    public final kotlin.sequences.Sequence<Object> entries() {
        return kotlin.collections.CollectionsKt.asSequence(items);
    }
}
