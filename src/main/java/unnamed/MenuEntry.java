// A searchable settings entry: title, summary, key, the entry it sits under and whether it shows. Members from
// MenuEntryWrapper (which implements it) and DispatchCallback's search filter.
package unnamed;

public interface MenuEntry {
    String getSummary();

    MenuEntry getParent();

    String getKey();

    CharSequence getTitle();

    boolean isVisible();
}
