package unnamed;

/**
 * OrientationSettingsFragment's lookup from a toolbar item to its per-orientation preferences,
 * built once as new PrefsLookup(4). lookup(lookup, item) gives the toolbar's stored layout
 * settings, as MarkerValue.resolveSettings picks them (ordinal 0 tab, 1 url, 2 progress, 3 custom).
 */
public final class PrefsLookup {
    public final int kind;

    public PrefsLookup(int kind) {
        this.kind = kind;
    }

    public static ViewState lookup(PrefsLookup lookup, ToolbarSlot slot) {
        ViewStateRegistry registry = AppContext.instance;
        switch (slot.ordinal()) {
            case 0:
                return registry.primaryState();
            case 1:
                return registry.secondaryState();
            case 2:
                return registry.tertiaryState();
            default:
                return registry.quaternaryState();
        }
    }

    /** lookup under the name ListItemTouchCallback's orientation save calls; the component holder is not needed. */
    public ViewState create(ToolbarSlot slot, Object components) {
        return lookup(this, slot);
    }
}
