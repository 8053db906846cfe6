// Named only by DialogClickHandler2 kind 6 (the toolbar item style dialog) and ActionClickListener2 kind 10 (the toolbar-layout reset), which set the flag; no file reads it yet.
package unnamed;

public final class SettingsFlags {
    /** Set when a toolbar item's style was changed. */
    public static boolean toolbarChanged;
}
