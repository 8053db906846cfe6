package unnamed;

public abstract class OpenModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$OpenMode;

    static {
        // Each constant is mapped inside its own catch, so a constant missing at run time leaves
        // its slot 0 instead of failing class setup.
        int[] iArr = new int[OpenMode.values().length];
        try {
            iArr[OpenMode.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[OpenMode.CUSTOM_TAB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[OpenMode.INTENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OpenMode = iArr;
    }
}
