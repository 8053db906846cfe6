/*
 * Helpers that keep picture-in-picture state and scroll velocity calls working across Android
 * versions.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.os.Build;

import androidx.core.widget.NestedScrollView;

public abstract class PipCompat {

    /**
     * The API 35 check runs before the API 31 check, so newer devices take the first branch. Every
     * branch builds PipState with the same value, 15.
     */
    public static PipState createPipState(PictureInPictureUiState uiState) {
        if (Build.VERSION.SDK_INT >= 35) {
            uiState.isStashed();
            uiState.isTransitioningToPip();
            return new PipState((byte) 15);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            uiState.isStashed();
            return new PipState((byte) 15);
        }
        return new PipState((byte) 15);
    }

    public static void setScrollVelocity(NestedScrollView nestedScrollView, float velocity) {
        // If the method cannot be linked at run time, the LinkageError is swallowed and no
        // velocity is set.
        try {
            nestedScrollView.setFrameContentVelocity(velocity);
        } catch (LinkageError ignored) {
        }
    }
}
