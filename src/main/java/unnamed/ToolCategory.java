/*
 * Seventeen tool category constants, listed from NO_CATEGORY first to OTHERS last.
 */
package unnamed;

public enum ToolCategory {
    NO_CATEGORY,
    BROWSER,
    NAVIGATION,
    PAGE_CONTROL,
    TAB_CONTROL,
    PAGE,
    TAB,
    WEB,
    SEARCH,
    SHARE,
    SCREEN,
    DISPLAY,
    UTILITY,
    ACTION,
    LINK,
    IMAGE,
    OTHERS,
}
