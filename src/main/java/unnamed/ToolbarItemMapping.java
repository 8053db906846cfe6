package unnamed;

/** The switch map of SettingsToolbarFragment's `when` over ToolbarItem: each ordinal to its case label (1-based). */
public final class ToolbarItemMapping {
    public static final int[] ORDINAL_MAP;

    static {
        ToolbarItem[] items = ToolbarItem.values();
        ORDINAL_MAP = new int[items.length];
        for (ToolbarItem item : items) {
            ORDINAL_MAP[item.ordinal()] = item.ordinal() + 1;
        }
    }
}
