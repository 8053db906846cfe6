package unnamed;

// Maps enum ordinals to switch case labels.
public abstract class ItemKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ItemKind;

    static {
        int[] map = new int[ItemKind.values().length];
        try {
            // Only the first constant gets label 1; the others stay 0.
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ItemKind = map;
    }
}
