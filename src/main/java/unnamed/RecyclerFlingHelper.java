/*
 * Drives a RecyclerView's fling from a single signed offset. fling picks the vertical axis when
 * recyclerView.B.e() is true, otherwise the horizontal axis when B.d() is true, truncates the
 * offset to an int and passes it to recyclerView.L after calling u0. getOffset reads back q0 or p0
 * for the same axis, negated, and stop calls only u0.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFlingHelper implements FlingController {
    public final RecyclerView recyclerView;

    public RecyclerFlingHelper(RecyclerView recyclerView, byte kind) {
        switch (kind) {
            case 1:
                this.recyclerView = recyclerView;
                break;
            default:
                // Every kind except 1 requires a non-null RecyclerView; kind 1 stores it
                // unchecked.
                AndroidUtils.checkState(recyclerView != null);
                this.recyclerView = recyclerView;
                break;
        }
    }

    @Override
    public final boolean fling(float offset) {
        RecyclerView recyclerView = this.recyclerView;
        int horizontal;
        int vertical;
        if (recyclerView.B.e()) {
            horizontal = 0;
            vertical = (int) offset;
        } else if (recyclerView.B.d()) {
            vertical = 0;
            horizontal = (int) offset;
        } else {
            horizontal = 0;
            vertical = 0;
        }

        boolean result;
        // Example: an offset of 0.7 truncates to 0 on either axis, so fling returns false without
        // calling u0 or L; an offset of 120.9 on the vertical axis passes (0, 120).
        if (horizontal == 0 && vertical == 0) {
            result = false;
        } else {
            recyclerView.u0();
            result = recyclerView.L(horizontal, vertical, 0, Integer.MAX_VALUE);
        }
        return result;
    }

    @Override
    public final float getOffset() {
        RecyclerView recyclerView = this.recyclerView;
        float result;
        if (recyclerView.B.e()) {
            result = recyclerView.q0;
        } else {
            if (!recyclerView.B.d()) {
                return 0.0f;
            }
            result = recyclerView.p0;
        }
        return -result;
    }

    @Override
    public final void stop() {
        this.recyclerView.u0();
    }
}
