// Stands for androidx.customview.view.AbsSavedState (thin join; adds nothing).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class BaseState extends AbsSavedState {
    /**
     * AbsSavedState rejects a null superState; a view with nothing of its own to save passes
     * EMPTY_STATE.
     */
    protected BaseState(Parcelable superState) {
        super(superState);
    }

    /**
     * Subclasses read their own fields after this call, in the order they wrote them.
     */
    protected BaseState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
