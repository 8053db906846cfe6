package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A view BrowserTab shows over its web view (primary, secondary or tertiary slot): it takes the
 * tab's dark mode and touch callback, may give the tab's background colour, and is paused,
 * released or destroyed with the tab.
 */
public interface OverlayController {
    View getView();

    void applyDarkMode(boolean darkMode);

    void setCallback(Function1 callback);

    /** Null when the controller leaves the tab's background colour to the tab. */
    Integer getBackgroundColor();

    void pause();

    void release();

    void destroy();
}
