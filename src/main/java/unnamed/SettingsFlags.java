// Named only by DialogClickHandler2 kind 6 (the toolbar item style dialog), which sets the flag; no file reads it yet.
package unnamed;

public final class SettingsFlags {
    /** Set when a toolbar item's style was changed. */
    public static boolean toolbarChanged;
}
