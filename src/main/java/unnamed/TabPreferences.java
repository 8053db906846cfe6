// Named only by TabThumbnailer (its prefs field and constructor parameter; no file creates a TabThumbnailer or calls a
// member through this type); no file shows more of it.
package unnamed;

public interface TabPreferences {
    /** TabDialogManager.showTabSwitcher opens TabSwitcherDialog2 when true, else TabSwitcherDialog. */
    boolean isNewTabSwitcher();
}
