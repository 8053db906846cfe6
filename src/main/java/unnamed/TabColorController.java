package unnamed;

/**
 * A tab's theme colours (toolbar, accent, text) as BrowserActivity.applyTabTheme sets them for the
 * tab's light or dark theme.
 */
public final class TabColorController {
    private int toolbarColor;
    private int accentColor;
    private int textColor;

    public void setToolbarColor(int color) {
        toolbarColor = color;
    }

    public void setAccentColor(int color) {
        accentColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
