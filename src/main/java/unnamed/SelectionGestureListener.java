/*
 * Base gesture listener that turns gestures into changes on a shared SelectionState, checking each
 * item key through KeyLookup.checkArgument before touching the selection. selectItem extends the
 * tracker's range to an item's position. deselectItem selects the item's key and anchors the range
 * there when that call reports a change. isRangeSelectGesture reports whether the event holds the
 * lowest meta-state bit, which is META_SHIFT_ON in Android's KeyEvent, while a range is active.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class SelectionGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SelectionState selectionTracker;
    public final KeyLookup keyProvider;
    public final ProfileInstallerHelper callbacks;

    /**
     * keyProvider and callbacks must be non-null or checkArgument rejects them; selectionTracker
     * is stored without a check.
     */
    public SelectionGestureListener(
            final SelectionState selectionTracker,
            final KeyLookup keyProvider,
            final ProfileInstallerHelper callbacks) {
        super();
        KeyLookup.checkArgument(keyProvider != null);
        KeyLookup.checkArgument(callbacks != null);
        this.selectionTracker = selectionTracker;
        this.keyProvider = keyProvider;
        this.callbacks = callbacks;
    }

    /**
     * Requires a non-null key whose position is not -1 and whose selection key is non-null; the
     * null check is repeated in both conditions so that a null key fails the first check instead
     * of throwing on getPosition.
     */
    public final void selectItem(final ItemKey itemKey) {
        // getClass() only dereferences the field, throwing NullPointerException if it is null, and
        // has no other effect.
        this.keyProvider.getClass();
        KeyLookup.checkArgument(itemKey != null && itemKey.getPosition() != -1);
        KeyLookup.checkArgument(itemKey != null && itemKey.getSelectionKey() != null);
        this.selectionTracker.extendRange(itemKey.getPosition(), 0);
        this.callbacks.getClass();
    }

    public final void deselectItem(final ItemKey itemKey) {
        // Unlike selectItem, a null itemKey is not checked here and throws on getPosition.
        KeyLookup.checkArgument(itemKey.getPosition() != -1);
        KeyLookup.checkArgument(itemKey.getSelectionKey() != null);
        final Long selectionKey = itemKey.getSelectionKey();
        final SelectionState selectionTracker = this.selectionTracker;
        // The range is anchored only when select returns true for this key.
        if (selectionTracker.select(selectionKey)) {
            selectionTracker.anchorRange(itemKey.getPosition());
        }
        // Both branches that follow make the same callbacks.getClass() call, so the count of 1
        // changes nothing but the early return.
        int selectedCount = selectionTracker.selection.size();
        final ProfileInstallerHelper callbacks = this.callbacks;
        if (selectedCount == 1) {
            callbacks.getClass();
            return;
        }
        callbacks.getClass();
    }

    public final boolean isRangeSelectGesture(final MotionEvent motionEvent) {
        // Both conditions must hold; with shift up or no active range this returns false without
        // touching keyProvider.
        if ((motionEvent.getMetaState() & 1) != 0 && this.selectionTracker.isRangeActive()) {
            this.keyProvider.getClass();
            return true;
        }
        return false;
    }
}
