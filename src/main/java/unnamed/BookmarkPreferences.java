/*
 * Exposes six bookmark settings, two int and four boolean, each backed by a ComponentHolder2 made
 * from the given PreferenceStore under its own key. The getters read a holder by passing this
 * object and the matching entry of PROPERTIES, so each getter's array index must keep pointing at
 * the entry that names its own property.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class BookmarkPreferences {
    /**
     * Entry order is 0 loadType, 1 iconLoadType, 2 alwaysOpenRootFolder, 3 addToTop, 4
     * showTitleOnly, 5 fixBreadcrumbs. Getters index into it by position, so reordering entries
     * silently hands a holder the wrong property.
     */
    public static final KProperty[] PROPERTIES = {new PropertyReference1Impl(BookmarkPreferences.class, "loadType", "getLoadType()I", 0), Reflection.property1(new PropertyReference1Impl(BookmarkPreferences.class, "iconLoadType", "getIconLoadType()I", 0)), new PropertyReference1Impl(BookmarkPreferences.class, "alwaysOpenRootFolder", "getAlwaysOpenRootFolder()Z", 0), new PropertyReference1Impl(BookmarkPreferences.class, "addToTop", "getAddToTop()Z", 0), new PropertyReference1Impl(BookmarkPreferences.class, "showTitleOnly", "getShowTitleOnly()Z", 0), new PropertyReference1Impl(BookmarkPreferences.class, "fixBreadcrumbs", "getFixBreadcrumbs()Z", 0)};
    public final ComponentHolder2 addToTop;
    public final ComponentHolder2 alwaysOpenRootFolder;
    public final ComponentHolder2 fixBreadcrumbs;
    public final ComponentHolder2 iconLoadType;
    public final ComponentHolder2 loadType;
    public final ComponentHolder2 showTitleOnly;

    public BookmarkPreferences(PreferenceStore preferenceStore) {
        Intrinsics.checkNotNullParameter(preferenceStore, "prefs");
        // Both int settings pass 1 as the last argument alongside their key, and the four boolean
        // ones pass false.
        this.loadType = CursorUtil.intPreference(preferenceStore, "bookmark_load_type", 1);
        this.iconLoadType = CursorUtil.intPreference(preferenceStore, "bookmark_icon_load_type", 1);
        this.alwaysOpenRootFolder = CursorUtil.booleanPreference(preferenceStore, "bookmark_always_open_root_folder", false);
        this.addToTop = CursorUtil.booleanPreference(preferenceStore, "bookmark_add_to_top", false);
        this.showTitleOnly = CursorUtil.booleanPreference(preferenceStore, "bookmark_show_title_only", false);
        this.fixBreadcrumbs = CursorUtil.booleanPreference(preferenceStore, "bookmark_fix_breadcrumbs", false);
    }

    public final boolean getAddToTop() {
        KProperty property = PROPERTIES[3];
        // The Boolean cast unboxes the holder's value, so a null result would throw
        // NullPointerException here.
        return (Boolean) this.addToTop.getPreferenceValue(this, property);
    }

    public final boolean getFixBreadcrumbs() {
        KProperty property = PROPERTIES[5];
        return (Boolean) this.fixBreadcrumbs.getPreferenceValue(this, property);
    }

    public final boolean getShowTitleOnly() {
        KProperty property = PROPERTIES[4];
        return (Boolean) this.showTitleOnly.getPreferenceValue(this, property);
    }
}
