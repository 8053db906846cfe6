// Stand-in: androidx.ink is not served by this registry; called members only.
package unnamed;

/** androidx.ink's InputToolType under the name the gesture editor uses: which tool drew an input. */
public final class StrokeStyle {
    public static final StrokeStyle UNKNOWN = new StrokeStyle(0);
    public static final StrokeStyle MOUSE = new StrokeStyle(1);
    public static final StrokeStyle TOUCH = new StrokeStyle(2);
    public static final StrokeStyle STYLUS = new StrokeStyle(3);
    /** The tool an input gets when none is given. */
    public static final StrokeStyle DEFAULT = UNKNOWN;
    public static final StrokeStyle DEFAULT_TOOL = UNKNOWN;

    public final int value;

    private StrokeStyle(int value) {
        this.value = value;
    }

    public static StrokeStyle of(int value) {
        switch (value) {
            case 1: return MOUSE;
            case 2: return TOUCH;
            case 3: return STYLUS;
            default: return UNKNOWN;
        }
    }
}
