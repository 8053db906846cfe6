package unnamed;

/** View-size helpers under the name IntentChooserDialog calls them by. */
public final class UiUtils {
    private UiUtils() {
    }

    /** A width in pixels as dp at the given density (px per dp). */
    public static float widthDp(int widthPx, float density) {
        return widthPx / density;
    }
}
