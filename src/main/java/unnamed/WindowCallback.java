// The toolbar part that ToolbarManager places in a window slot (TabBar, ProgressIndicatorController,
// BrowserToolbarPresenter): member names from ToolbarManager's calls through this type.
package unnamed;

import android.view.View;

public interface WindowCallback {
    /** The part's root view, added to the slot's layout. */
    View getView();

    /** Lays the part out for the slot it is placed in. */
    void attach(WindowInsetsState state);

    void setVisible(boolean visible);
}
