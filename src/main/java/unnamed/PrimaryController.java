package unnamed;

/** The overlay in BrowserTab's primary slot (setPrimaryController); it wins over the others. */
public interface PrimaryController extends PageContent {
    /** Redraws the items already loaded. */
    void refresh();

    /** Rebuilds the items when the source changed since they were last shown. */
    void loadItems();

    /** Lays out again from the measured size, now or after the next layout pass. */
    void updateGridOnLayout();

    Integer getStatusBarColor();

    void applyTheme(boolean isDarkMode);

    void applyInsets(TouchInterceptor touchInterceptor);
}
