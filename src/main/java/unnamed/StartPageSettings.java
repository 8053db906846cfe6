/*
 * Start-page preferences exposed as nine delegated properties. The constructor creates each one
 * from a preference key and a value through CursorUtil.intPreference or booleanPreference. The
 * static properties array holds one property reference per field in declaration order. Getters
 * pass the matching entry as the KProperty argument to the delegate's getValue, so the index a
 * getter uses must line up with that order.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference;

public final class StartPageSettings {
    public static final KProperty[] properties = {new PropertyReference1Impl(StartPageSettings.class, "theme", "getTheme()I", 0), new PropertyReference1Impl(StartPageSettings.class, "itemWidth", "getItemWidth()I", 0), new PropertyReference1Impl(StartPageSettings.class, "maxWidth", "getMaxWidth()I", 0), new PropertyReference1Impl(StartPageSettings.class, "searchWidgetPosition", "getSearchWidgetPosition()I", 0), new PropertyReference1Impl(StartPageSettings.class, "iconShape", "getIconShape()I", 0), new PropertyReference1Impl(StartPageSettings.class, "searchBarLoadType", "getSearchBarLoadType()I", 0), new PropertyReference1Impl(StartPageSettings.class, "searchBarBottom", "getSearchBarBottom()Z", 0), new PropertyReference1Impl(StartPageSettings.class, "longPressDrag", "getLongPressDrag()Z", 0), new PropertyReference1Impl(StartPageSettings.class, "showAddButton", "getShowAddButton()Z", 0)};
    public final ComponentHolder2 theme;
    public final ComponentHolder2 itemWidth;
    public final ComponentHolder2 maxWidth;
    public final ComponentHolder2 searchWidgetPosition;
    public final ComponentHolder2 iconShape;
    public final ComponentHolder2 searchBarLoadType;
    public final ComponentHolder2 searchBarBottom;
    public final ComponentHolder2 longPressDrag;
    public final ComponentHolder2 showAddButton;

    public StartPageSettings(PreferenceStore preferenceStore) {
        // The third argument of each call is the value handed to the preference helper with the
        // key. It is 80 for item width, 800 for max width and 0 for the other int settings. It is
        // false for the bottom search bar, and true for long-press drag and the add button.
        this.theme = CursorUtil.intPreference(preferenceStore, "speed_dial_theme", 0);
        this.itemWidth = CursorUtil.intPreference(preferenceStore, "speed_dial_item_width", 80);
        this.maxWidth = CursorUtil.intPreference(preferenceStore, "start_page_max_width", 800);
        this.searchWidgetPosition = CursorUtil.intPreference(preferenceStore, "speed_dial_search_bar_position", 0);
        this.iconShape = CursorUtil.intPreference(preferenceStore, "start_page_icon_shape", 0);
        this.searchBarLoadType = CursorUtil.intPreference(preferenceStore, "start_page_search_bar_load_type", 0);
        this.searchBarBottom = CursorUtil.booleanPreference(preferenceStore, "start_page_search_bar_bottom", false);
        this.longPressDrag = CursorUtil.booleanPreference(preferenceStore, "start_page_long_press_drag", true);
        this.showAddButton = CursorUtil.booleanPreference(preferenceStore, "start_page_show_add_button", true);
    }

    public final boolean isSearchBarBottom() {
        KProperty property = properties[6];
        // Index 6 is searchBarBottom. The delegate's result is cast to Boolean and unboxed, so a
        // value of another type fails here.
        return ((Boolean) this.searchBarBottom.getValue(this, property)).booleanValue();
    }

    public final int getSearchBarLoadType() {
        KProperty property = properties[5];
        // Index 5 is searchBarLoadType. The result is read as a Number and narrowed with intValue.
        return ((Number) this.searchBarLoadType.getValue(this, property)).intValue();
    }
}
