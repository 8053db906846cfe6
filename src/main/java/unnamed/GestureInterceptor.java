/*
 * Routes RecyclerView touch events to one of three delegates chosen by kind. Kind 0 uses a
 * TouchHandler, kind 1 uses a TaggedPair that picks an ItemTouchListener for each event, and any
 * other kind uses a GestureDetector. The shared blocked flag lets a caller stop delivery:
 * setBlocked raises it, and reset or the next down event in dispatchTouch lowers it. While
 * blocked, dispatchTouch returns false without calling the delegate.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public final class GestureInterceptor implements ItemTouchListener, InterceptGate {
    /**
     * Its runtime type must match kind: a TouchHandler for 0, a TaggedPair for 1, a
     * GestureDetector otherwise, because every method casts it without checking.
     */
    public final Object delegate;
    public boolean blocked;
    public final byte kind;

    public GestureInterceptor(Object obj, byte i) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Builds the kind 1 router over an empty RouteMap, and register then fills it with one
     * listener per MotionKind.
     */
    public GestureInterceptor() {
        this.kind = (byte) 1;
        this.delegate = new TaggedPair(new RouteMap());
    }

    private final void ignoreTouch(RecyclerView v, MotionEvent ev) {
    }

    @Override
    public final void forward(RecyclerView v, MotionEvent ev) {
        switch (this.kind) {
            case 0:
                ((TouchHandler) this.delegate).handleTouch(v, ev);
                return;
            case 1:
                if (!this.blocked) {
                    ((ItemTouchListener) ((TaggedPair) this.delegate).lookupByTool(ev)).forward(v, ev);
                }
                return;
            default:
        }
    }

    @Override
    public final boolean isBlocked() {
        switch (this.kind) {
            case 0:
                return this.blocked;
            case 1:
                return this.blocked;
            default:
                return true;
        }
    }

    @Override
    public final void setBlocked(boolean b) {
        // For kind 1 and the detector kind, passing false leaves the flag unchanged, so only reset
        // or a new down event clears it.
        switch (this.kind) {
            case 0:
                this.blocked = true;
                break;
            case 1:
                if (b) {
                    this.blocked = b;
                }
                break;
            default:
                if (b) {
                    this.blocked = b;
                    // Synthetic ACTION_CANCEL so the detector drops any gesture in progress
                    MotionEvent e = MotionEvent.obtain(0L, 1L, 3, 0.0f, 0.0f, 0);
                    ((GestureDetector) this.delegate).onTouchEvent(e);
                }
        }
    }

    @Override
    public final void reset() {
        switch (this.kind) {
            case 0:
                this.blocked = false;
                break;
            case 1:
                this.blocked = false;
                break;
            default:
                this.blocked = false;
                // The detector is sent a cancel here as well, so a gesture it half recognised
                // before the reset cannot finish afterwards.
                MotionEvent e = MotionEvent.obtain(0L, 1L, 3, 0.0f, 0.0f, 0);
                ((GestureDetector) this.delegate).onTouchEvent(e);
        }
    }

    @Override
    public final boolean dispatchTouch(RecyclerView v, MotionEvent ev) {
        switch (this.kind) {
            case 0:
                boolean z = true;
                if (this.blocked && ev.getActionMasked() == 0) {
                    this.blocked = false;
                }
                if (this.blocked) {
                    return false;
                }
                if (!((TouchHandler) this.delegate).handleTouch(v, ev)) {
                    z = false;
                }
                return z;
            case 1:
                boolean z2 = true;
                if (this.blocked && ev.getActionMasked() == 0) {
                    this.blocked = false;
                }
                if (this.blocked) {
                    return false;
                }
                // The listener is looked up again for each event from that event's tool, so one
                // gesture can reach listeners that were registered under different MotionKind
                // keys.
                ItemTouchListener itl = (ItemTouchListener) ((TaggedPair) this.delegate).lookupByTool(ev);
                if (!itl.dispatchTouch(v, ev)) {
                    z2 = false;
                }
                return z2;
            default:
                boolean z3 = true;
                if (this.blocked && ev.getActionMasked() == 0) {
                    this.blocked = false;
                }
                if (this.blocked) {
                    return false;
                }
                if (!((GestureDetector) this.delegate).onTouchEvent(ev)) {
                    z3 = false;
                }
                return z3;
        }
    }

    /**
     * Registering the same MotionKind twice replaces the earlier listener. This only works for
     * kind 1, because the cast fails for the other delegates.
     */
    public final void register(MotionKind kind, ItemTouchListener listener) {
        ((HashMap) ((TaggedPair) this.delegate).primary).put(kind, listener);
    }
}
