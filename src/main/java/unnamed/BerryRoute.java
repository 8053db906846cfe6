// The app's berry: routes as BerryUrlRouter switches on their ordinals (its cases 0-38; UrlRouter calls the same enum
// UrlAction, TabWebViewClient's request check matches it by prefix). The order is the router's: a constant's ordinal
// picks its case. Hosts are the constants' names in lower case with '-' for '_' (GUESS: no file names them), as the
// window's InternalPage names its pages; ROOT is the bare "berry://" (the bundled list of berry: URLs that
// TabWebViewClient serves), INTERNALS the generated pages (InternalPages), RESOURCES the bundled resources.
package unnamed;

import java.util.Locale;

public enum BerryRoute {
    ROOT,
    FILTER_LISTS,
    ALLOW_PATTERNS,
    DOMAIN_RULES,
    BLOCK_PATTERNS,
    REQUEST_LOG,
    BOOKMARKS,
    DOWNLOADS,
    FILES,
    HISTORY,
    URL_PATTERNS,
    READING_LIST,
    ATTACH_DOWNLOADS,
    SEARCH_ENGINES,
    SETTINGS,
    SPEED_DIAL,
    USER_AGENTS,
    USER_SCRIPTS,
    CLEAR_DATA,
    MAIN,
    SITE_SETTINGS,
    SITE_ZOOM,
    INCOGNITO,
    RESOURCES,
    INTERNALS,
    SAFE_MODE,
    PRIVATE,
    RESTORE_TABS,
    LANGUAGE,
    THIRD_PARTY_COOKIES,
    TEXT_PROCESSOR,
    FLAGS,
    INTERNAL_LOG,
    GESTURES,
    GESTURE_HISTORY,
    SWIPE_ONE_FINGER,
    SWIPE_TWO_FINGERS,
    SWIPE_THREE_FINGERS,
    BLANK;

    public final String host = this.ordinal() == 0 ? "" : name().toLowerCase(Locale.ROOT).replace('_', '-');

    /** The route whose "berry://host" the URL starts with (the host ending there), ignoring case; null for any other URL. */
    public static BerryRoute findByPrefix(String url) {
        if (url == null || !url.regionMatches(true, 0, "berry://", 0, 8)) {
            return null;
        }
        String rest = url.substring(8);
        int end = 0;
        while (end < rest.length() && "/?#".indexOf(rest.charAt(end)) < 0) {
            end++;
        }
        String host = rest.substring(0, end).toLowerCase(Locale.ROOT);
        for (BerryRoute route : values()) {
            if (route.host.equals(host)) {
                return route;
            }
        }
        return null;
    }
}
