// Named only by ToolbarSetupContinuation kind 14 that no file creates; members from that call.
package unnamed;

/** A suggestions fetch that kind 14 marks loaded and refreshes. */
public abstract class SearchSuggestionsFetch {
    public boolean loaded;

    public abstract void refresh();
}
