// The URL group UrlGroupActivity edits, passed in its "UrlGroupActivity.extra.PREFERENCE" extra: ordinal 0 the flick blocklist, 1 the multi-touch swipe blocklist (the constants ActionSettingsFragment passes).
package unnamed;

public enum UrlGroupKind {
    HORIZONTAL_FLICK,
    MULTI_TOUCH_SWIPE
}
