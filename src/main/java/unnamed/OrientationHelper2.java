/*
 * Abstract base for measuring child views along one axis of a layout: subclasses supply the
 * decorated sizes, padding and space queries, and createOrientationHelper picks the t84 variant
 * for orientation 0 or 1. The base also declares lifecycle hooks that take a CoroutineScope2, and
 * each of them throws IllegalStateException unless a subclass overrides it. Both constructors fill
 * the same three fields, either from two strings and an int or from an Anchor with a new Rect.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper2 {
    public int lastPosition;
    public final Object layoutManager;
    public final Object tmpRect;

    /**
     * With this constructor the Object-typed fields hold Strings, so in such an instance
     * layoutManager and tmpRect are not an Anchor and a Rect.
     */
    public OrientationHelper2(String name, int value, String extra) {
        this.lastPosition = value;
        this.layoutManager = name;
        this.tmpRect = extra;
    }

    public OrientationHelper2(Anchor anchor) {
        // Integer.MIN_VALUE rather than 0 keeps a recorded value of 0 distinct from the initial
        // state.
        this.lastPosition = Integer.MIN_VALUE;
        this.tmpRect = new Rect();
        this.layoutManager = anchor;
    }

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedEndWithMargin(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedStartWithMargin(View view);

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getParentEnd();

    public abstract int getStartAfterPadding();

    public abstract int getStartPadding();

    public abstract int getTotalSpace();

    public abstract void offsetChildren(int i);

    public static OrientationHelper2 createOrientationHelper(Anchor layoutManager, int orientation) {
        if (orientation == 0) {
            return new t84(layoutManager, (byte) 0);
        }
        if (orientation == 1) {
            return new t84(layoutManager, (byte) 1);
        }
        // An orientation other than 0 or 1 passes the message to mb0.k, and the method returns
        // null if that call returns.
        mb0.k("invalid orientation");
        return null;
    }

    public abstract int getMode();

    public void onAttach(CoroutineScope2 coroutineScope2) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onDetach(CoroutineScope2 coroutineScope2) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onLayoutComplete() {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onRestore(CoroutineScope2 coroutineScope2) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onSave() {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onStart(CoroutineScope2 coroutineScope2) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public StopResult onStop(CoroutineScope2 coroutineScope2) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
