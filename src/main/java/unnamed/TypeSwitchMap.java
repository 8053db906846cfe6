/*
 * Switch table for EntryType: ordinal 0 maps to case 1 and ordinal 1 maps to case 2, while any
 * further constant keeps 0 and falls to the default case.
 */
package unnamed;

public abstract class TypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$EntryType;

    static {
        int[] map = new int[EntryType.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$EntryType = map;
    }
}
