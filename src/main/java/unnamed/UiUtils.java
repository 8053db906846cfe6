package unnamed;

/** View-size helpers under the name IntentChooserDialog calls them by. */
public final class UiUtils {
    private UiUtils() {
    }

    /** A snackbar of the text (ActivityListActivity's call form): shown until dismissed when indefinite, else short or long. */
    public static com.google.android.material.snackbar.Snackbar makeSnackbar(android.view.View view, int text, boolean shortLength, boolean indefinite) {
        int duration = indefinite ? com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE
                : shortLength ? com.google.android.material.snackbar.Snackbar.LENGTH_SHORT : com.google.android.material.snackbar.Snackbar.LENGTH_LONG;
        return com.google.android.material.snackbar.Snackbar.make(view, view.getResources().getText(text), duration);
    }

    /** A width in pixels as dp at the given density (px per dp). */
    public static float widthDp(int widthPx, float density) {
        return widthPx / density;
    }
}
