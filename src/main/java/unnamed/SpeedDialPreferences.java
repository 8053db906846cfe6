/*
 * Groups the speed dial and start page settings held in a PreferenceStore. Ten settings are
 * delegate objects that the constructor builds from a key and a default. Each getter asks its
 * delegate for the value, passing this object and the matching property reference from the static
 * array, then unboxes the result. The search action and the cache timestamp skip the delegates and
 * are read and written directly on the store's SharedPreferences.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedDialPreferences {

    public static final KProperty[] $$delegatedProperties;
    public final ComponentHolder2 horizontalMarginPref;
    public final ComponentHolder2 iconShapePref;
    public final ComponentHolder2 itemWidthPref;
    public final ComponentHolder2 longPressDragPref;
    public final ComponentHolder2 maxWidthPref;
    public final ComponentHolder2 searchBarBottomPref;
    public final ComponentHolder2 searchBarLoadTypePref;
    public final ComponentHolder2 searchWidgetPositionPref;
    public final ComponentHolder2 showAddButtonPref;
    public final ComponentHolder2 themePref;
    /**
     * Kept for the settings read straight from its preferences rather than through a delegate.
     */
    private final PreferenceStore store;

    static {
        // Array order fixes each getter's index: theme 0, itemWidth 1, horizontalMargin 2,
        // maxWidth 3, searchWidgetPosition 4, iconShape 5, searchBarLoadType 6, searchBarBottom 7,
        // longPressDrag 8, showAddButton 9. Reordering entries silently hands getters the wrong
        // property. Only itemWidth is wrapped by Reflection.property1.
        $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(SpeedDialPreferences.class, "theme", "getTheme()I", 0), Reflection.property1(new PropertyReference1Impl(SpeedDialPreferences.class, "itemWidth", "getItemWidth()I", 0)), new PropertyReference1Impl(SpeedDialPreferences.class, "horizontalMargin", "getHorizontalMargin()I", 0), new PropertyReference1Impl(SpeedDialPreferences.class, "maxWidth", "getMaxWidth()I", 0), new PropertyReference1Impl(SpeedDialPreferences.class, "searchWidgetPosition", "getSearchWidgetPosition()I", 0), new PropertyReference1Impl(SpeedDialPreferences.class, "iconShape", "getIconShape()I", 0), new PropertyReference1Impl(SpeedDialPreferences.class, "searchBarLoadType", "getSearchBarLoadType()I", 0), new PropertyReference1Impl(SpeedDialPreferences.class, "searchBarBottom", "getSearchBarBottom()Z", 0), new PropertyReference1Impl(SpeedDialPreferences.class, "longPressDrag", "getLongPressDrag()Z", 0), new PropertyReference1Impl(SpeedDialPreferences.class, "showAddButton", "getShowAddButton()Z", 0)};
    }

    /** $$delegatedProperties under the name SpeedDialView reads (declared after the static block that fills it). */
    public static final KProperty[] PROPERTIES = $$delegatedProperties;

    /**
     * Throws on a null store before any delegate is built. The seven int settings use intPref and
     * the last three use booleanPref, so each getter must unbox to the matching type or fail with
     * a ClassCastException.
     */
    public SpeedDialPreferences(PreferenceStore preferenceStore) {
        super();
        Intrinsics.checkNotNullParameter(preferenceStore, "prefs");
        this.store = preferenceStore;
        this.themePref = CursorUtil.intPref(preferenceStore, "speed_dial_theme", 0);
        this.itemWidthPref = CursorUtil.intPref(preferenceStore, "speed_dial_item_width", 80);
        this.horizontalMarginPref = CursorUtil.intPref(preferenceStore, "start_page_horizontal_margin", 20);
        this.maxWidthPref = CursorUtil.intPref(preferenceStore, "start_page_max_width", 800);
        this.searchWidgetPositionPref = CursorUtil.intPref(preferenceStore, "speed_dial_search_bar_position", 0);
        this.iconShapePref = CursorUtil.intPref(preferenceStore, "start_page_icon_shape", 0);
        this.searchBarLoadTypePref = CursorUtil.intPref(preferenceStore, "start_page_search_bar_load_type", 0);
        this.searchBarBottomPref = CursorUtil.booleanPref(preferenceStore, "start_page_search_bar_bottom", false);
        this.longPressDragPref = CursorUtil.booleanPref(preferenceStore, "start_page_long_press_drag", true);
        this.showAddButtonPref = CursorUtil.booleanPref(preferenceStore, "start_page_show_add_button", true);
    }

    /** HoverDragCallback's name for getLongPressDrag. */
    public final boolean isLongPressDrag() {
        return getLongPressDrag();
    }

    public final boolean getLongPressDrag() {
        // Index 8 is longPressDrag; the delegate returns an Object that must be a Boolean here.
        return ((Boolean)this.longPressDragPref.getPreferenceValue(this, $$delegatedProperties[8])).booleanValue();
    }

    /**
     * Index 7 is searchBarBottom, a boolean delegate.
     */
    public final boolean getSearchBarBottom() {
        return ((Boolean)this.searchBarBottomPref.getPreferenceValue(this, $$delegatedProperties[7])).booleanValue();
    }

    /**
     * Index 6 is searchBarLoadType; casting to Number rather than Integer accepts any numeric box.
     */
    public final int getSearchBarLoadType() {
        return ((Number)this.searchBarLoadTypePref.getPreferenceValue(this, $$delegatedProperties[6])).intValue();
    }

    /** The speed dial search action the settings screen picks: its type's constant name, then its option. */
    public final String getSearchActionType() { return store.preferences.getString("search_action_type", null); }

    /**
     * apply() updates the in-memory value at once and writes to disk in the background, so a
     * getter called right after sees the new value.
     */
    public final void setSearchActionType(String value) { store.preferences.edit().putString("search_action_type", value).apply(); }

    /**
     * Returns null until an option has been stored.
     */
    public final String getSearchActionOption() { return store.preferences.getString("search_action_option", null); }

    public final void setSearchActionOption(String value) { store.preferences.edit().putString("search_action_option", value).apply(); }

    /** When the speed dial cache was last filled; 0 marks it stale. */
    public final long getUpdatedAt() { return store.preferences.getLong("speed_dial_cache_updated_at", 0L); }

    /**
     * Applied like the other setters; writing 0 makes later reads report the cache as stale.
     */
    public final void setUpdatedAt(long value) { store.preferences.edit().putLong("speed_dial_cache_updated_at", value).apply(); }
}
