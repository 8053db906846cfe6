package unnamed;

/**
 * The switch map of SpeedDialView's `when` over the tab's NavLock: each ordinal to its case label
 * (1-based, in declaration order; 1 opens a new tab to the right, 2 one in the background).
 */
public final class SpeedDialWhenMappings {
    public static final int[] openModeMap;

    static {
        NavLock[] modes = NavLock.values();
        openModeMap = new int[modes.length];
        for (NavLock mode : modes) {
            openModeMap[mode.ordinal()] = mode.ordinal() + 1;
        }
    }

    private SpeedDialWhenMappings() {
    }
}
