// The settings-search tree node: one preference's key, title, summary and visibility, with the node it sits under.
// LambdaDispatcher kind 3 builds one per child preference (PreferenceTreeCoroutine kind 3's walk, parent = the entry
// walked); the search screen reads it as a MenuEntry (the search-entry interface).
package unnamed;

public final class PreferenceNode implements MenuEntry {
    public final String key;
    public final CharSequence title;
    public final CharSequence summary;
    public final boolean visible;
    public final PreferenceNode parent;

    public PreferenceNode(String key, CharSequence title, CharSequence summary, boolean visible, PreferenceNode parent) {
        this.key = key;
        this.title = title;
        this.summary = summary;
        this.visible = visible;
        this.parent = parent;
    }

    @Override
    public String getSummary() {
        return summary != null ? summary.toString() : null;
    }

    @Override
    public MenuEntry getParent() {
        return parent;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }
}
