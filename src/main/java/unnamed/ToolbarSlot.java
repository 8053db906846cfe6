package unnamed;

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
}
