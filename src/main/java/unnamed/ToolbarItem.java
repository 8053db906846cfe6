package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The four toolbars of SettingsToolbarFragment's rows under the name its callers use: the same bars as
 * ToolbarSlot, in the same order (0 tab, 1 url, 2 progress, 3 custom, the order MarkerValue.resolveSettings
 * switches on), so each one forwards to its ToolbarSlot.
 */
public enum ToolbarItem implements ViewStateKind {
    TAB, URL, PROGRESS, CUSTOM;

    public static final List<ToolbarItem> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    /** The same bar as ToolbarSlot. */
    public ToolbarSlot getSlot() {
        return ToolbarSlot.values()[ordinal()];
    }

    /** The bar's name as the display settings show it. */
    public int getTitleRes() {
        return getSlot().getTitleResId();
    }

    // Named only by DialogClickHandler2 kind 4 that no file creates; members from those calls.
    /** The layout row this bar's section takes: its ordinal picks the section (0 tab ... 3 custom). */
    public final ToolbarPosition position = ToolbarPosition.values()[ordinal()];
}
