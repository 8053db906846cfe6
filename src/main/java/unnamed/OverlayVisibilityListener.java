/*
 * Callback pair that hides or shows a given overlay view.
 */
package unnamed;

import android.view.View;

public interface OverlayVisibilityListener {
    void hideOverlayView(View view);

    void showOverlayView(View view);
}
