/*
 * Builds lookup tables that turn enum ordinals into compact case numbers. Ordinals 6, 7, 9, 11, 14
 * and 15 map to cases 1 to 6, and every other ordinal stays 0. Each store catches NoSuchFieldError
 * so that a missing constant leaves only its own slot at 0.
 */
package unnamed;

public abstract class ItemKindSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ItemKind;

    static {
        int[] mapping = new int[ItemKind2.values().length];
        try {
            // For example, an ItemKind2 constant with ordinal 9 looks up case 3.
            mapping[6] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[9] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[11] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[14] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[15] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ItemKind = mapping;
        int[] ordinalMapping = new int[EnumValues.ordinals(3).length];
        try {
            ordinalMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
