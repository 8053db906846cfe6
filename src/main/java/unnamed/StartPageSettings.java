package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference;

public final class StartPageSettings {
    public static final KProperty[] properties = {new PropertyReference(StartPageSettings.class, "theme", "getTheme()I"), new PropertyReference(StartPageSettings.class, "itemWidth", "getItemWidth()I"), new PropertyReference(StartPageSettings.class, "maxWidth", "getMaxWidth()I"), new PropertyReference(StartPageSettings.class, "searchWidgetPosition", "getSearchWidgetPosition()I"), new PropertyReference(StartPageSettings.class, "iconShape", "getIconShape()I"), new PropertyReference(StartPageSettings.class, "searchBarLoadType", "getSearchBarLoadType()I"), new PropertyReference(StartPageSettings.class, "searchBarBottom", "getSearchBarBottom()Z"), new PropertyReference(StartPageSettings.class, "longPressDrag", "getLongPressDrag()Z"), new PropertyReference(StartPageSettings.class, "showAddButton", "getShowAddButton()Z")};
    public final Preference2 theme;
    public final Preference2 itemWidth;
    public final Preference2 maxWidth;
    public final Preference2 searchWidgetPosition;
    public final Preference2 iconShape;
    public final Preference2 searchBarLoadType;
    public final Preference2 searchBarBottom;
    public final Preference2 longPressDrag;
    public final Preference2 showAddButton;

    public StartPageSettings(PreferenceStore preferenceStore) {
        this.theme = ErrorMessages.intPreference(preferenceStore, "speed_dial_theme", 0);
        this.itemWidth = ErrorMessages.intPreference(preferenceStore, "speed_dial_item_width", 80);
        this.maxWidth = ErrorMessages.intPreference(preferenceStore, "start_page_max_width", 800);
        this.searchWidgetPosition = ErrorMessages.intPreference(preferenceStore, "speed_dial_search_bar_position", 0);
        this.iconShape = ErrorMessages.intPreference(preferenceStore, "start_page_icon_shape", 0);
        this.searchBarLoadType = ErrorMessages.intPreference(preferenceStore, "start_page_search_bar_load_type", 0);
        this.searchBarBottom = ErrorMessages.booleanPreference(preferenceStore, "start_page_search_bar_bottom", false);
        this.longPressDrag = ErrorMessages.booleanPreference(preferenceStore, "start_page_long_press_drag", true);
        this.showAddButton = ErrorMessages.booleanPreference(preferenceStore, "start_page_show_add_button", true);
    }

    public final boolean isSearchBarBottom() {
        KProperty property = properties[6];
        return ((Boolean) this.searchBarBottom.getValue(this, property)).booleanValue();
    }

    public final int getSearchBarLoadType() {
        KProperty property = properties[5];
        return ((Number) this.searchBarLoadType.getValue(this, property)).intValue();
    }
}
