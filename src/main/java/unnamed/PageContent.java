package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A page BrowserTab shows in place of its web view (primary slot: the start page, SpeedDialView;
 * secondary: the error page; tertiary): it takes the tab's dark mode and touch callback, may give
 * the tab's background colour, and is paused, released or destroyed with the tab.
 */
public interface PageContent {
    View getView();

    /** getView under the name TabThumbnailer draws the page by. */
    default View a() {
        return getView();
    }

    void applyDarkMode(boolean darkMode);

    void setCallback(Function1 callback);

    /** Null when the controller leaves the tab's background colour to the tab. */
    Integer getBackgroundColor();

    void pause();

    void release();

    void destroy();
}
