/*
 * Builds a lookup table once at class load. Slot 0 gets 1, slot 1 gets 2, and any other slots stay
 * 0. Each write sits in its own try that catches NoSuchFieldError.
 */
package unnamed;

// Maps MappedEnum ordinals to branch indices
public abstract class SwitchMapHolder3 {
    public static final int[] $SwitchMap$unnamed$MappedEnum;

    static {
        int[] ordinals = new int[MappedEnum.values().length];
        try {
            MappedEnumCompanion companion = MappedEnum.Companion;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            MappedEnumCompanion companion = MappedEnum.Companion;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$MappedEnum = ordinals;
    }
}
