/*
 * Three panel kinds: history, bookmarks and apps, in that ordinal order.
 */
package unnamed;

public enum PanelType {
    HISTORY,
    BOOKMARKS,
    APPS
}
