/*
 * Handles a click on a fixed position: builds a w43 from the position and host.p.q.n, then clamps
 * it between host.p.p.m and host.p.p.n. It passes the result to H, calls I(1), and sends a focus
 * accessibility event from the content view.
 */
package unnamed;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final int position;
    public final c46 host;

    public PositionClickListener(c46 host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        xy2 viewHolderRecord = host.p;
        int totalChunkCount = viewHolderRecord.q.n;
        w43 toPosition = w43.d(position, totalChunkCount);

        p80 dateTimeRange = viewHolderRecord.p;
        w43 maxDate = dateTimeRange.n;
        w43 minDate = dateTimeRange.m;
        // Values ordered before m become m and those after n become n, so the target stays within
        // [m, n] when m is not after n.
        if (toPosition.a(minDate) < 0) {
            toPosition = minDate;
        } else if (toPosition.a(maxDate) > 0) {
            toPosition = maxDate;
        }

        viewHolderRecord.H(toPosition);
        viewHolderRecord.I(1);
        View contentView = viewHolderRecord.z;
        // The content view may be absent, and then no accessibility event is sent.
        if (contentView != null) {
            // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED.
            contentView.sendAccessibilityEvent(8);
        }
    }
}
