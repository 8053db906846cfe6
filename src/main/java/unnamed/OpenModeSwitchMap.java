/*
 * Maps each LaunchMode ordinal to a case number used when switching on the mode: DEFAULT is 1,
 * CUSTOM_TAB is 2 and INTENT is 3.
 */
package unnamed;

public abstract class OpenModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$OpenMode;

    static {
        int[] iArr = new int[LaunchMode.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught, so its slot
        // stays 0 like any unlisted mode.
        try {
            iArr[LaunchMode.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LaunchMode.CUSTOM_TAB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LaunchMode.INTENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OpenMode = iArr;
    }
}
