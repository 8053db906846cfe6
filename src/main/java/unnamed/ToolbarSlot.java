package unnamed;

import jp.prideto.berrybrowser.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The four toolbars whose place the toolbar-layout settings edit (ToolbarState.type), in ToolbarLayoutResult's order;
 * SelectToolbarLayoutFragment walks them through entries and tells them apart through ToolbarSlotSwitchMap.
 */
public enum ToolbarSlot {
    TAB, URL, PROGRESS, CUSTOM;

    public static final List<ToolbarSlot> entries = Collections.unmodifiableList(Arrays.asList(values()));

    /** The bar's name, as the display settings show it (SelectToolbarLayoutFragment's section dialog title). */
    public int getTitleResId() {
        switch (this) {
            case TAB:
                return R.string.settings_display_tab_bar;
            case URL:
                return R.string.settings_display_url_bar;
            case PROGRESS:
                return R.string.settings_display_progress_bar;
            default:
                return R.string.settings_display_custom_bar;
        }
    }

    /** getTitleResId under the name OrientationSettingsFragment calls. */
    public int getTitleRes() {
        return getTitleResId();
    }

    /**
     * Whether a bar of this slot may be dropped into the section with this id (ListItemTouchCallback's drop rule,
     * variants 1 and 5): the sections the layout screens' section dialog offers it (SelectToolbarLayoutFragment's
     * onItemChanged: the custom bar's list for CUSTOM, the fixed places' list for the others), read from the same
     * arrays through the app's context.
     */
    public boolean accepts(int sectionId) {
        android.content.Context context = org.koin.java.KoinJavaComponent.get(android.content.Context.class);
        int[] ids = context.getResources().getIntArray(this == CUSTOM ? R.array.toolbar_section_ids_custom : R.array.toolbar_section_ids);
        for (int id : ids) {
            if (id == sectionId) {
                return true;
            }
        }
        return false;
    }
}
