package unnamed;

/** ToolbarManager's lookup of the slot that a toolbar's stored container id (its ToolbarPosition value) names. */
public final class LayoutIndex {
    private LayoutIndex() {
    }

    public static WindowInsetsState fromId(int id) {
        for (WindowInsetsState state : WindowInsetsState.values()) {
            if (state.value == id) {
                return state;
            }
        }
        throw new IllegalArgumentException("No toolbar slot with id " + id);
    }
}
