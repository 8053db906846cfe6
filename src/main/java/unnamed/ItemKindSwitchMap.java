package unnamed;

// Maps enum ordinals to switch case labels.
public abstract class ItemKindSwitchMap
{
    public static final int[] $SwitchMap$unnamed$ItemKind;

    static {
        // The first two slots map to switch labels 1 and 2, and other slots stay 0.
        // A switch with only label 1 treats label 2 like 0, so it reads this map as well.
        int[] map = new int[ItemKind.values().length];
        try {
            ItemKind.Companion companion = ItemKind.Companion;
            // The NoSuchFieldError guard leaves the slot at 0 instead of failing.
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ItemKind.Companion companion = ItemKind.Companion;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ItemKind = map;
    }
}
