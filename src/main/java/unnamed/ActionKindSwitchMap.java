/*
 * Builds a lookup from ActionKind ordinals to switch case numbers: ordinal 0 gives 1, ordinal 23
 * gives 2, and every other ordinal stays 0.
 */
package unnamed;

public abstract class ActionKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ActionKind;

    static {
        int[] map = new int[ActionKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[23] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ActionKind = map;
    }
}
