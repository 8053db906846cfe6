/*
 * Lookup table from LaunchMode ordinal to switch case number. Ordinals 0, 1 and 2 map to 1, 2 and
 * 3, and any further ordinal stays 0, matching no case.
 */
package unnamed;

public abstract class OpenTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$OpenType;

    static {
        int[] is = new int[LaunchMode.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OpenType = is;
    }
}
