/*
 * Records where a layout pass should anchor: an adapter position, a pixel coordinate on the layout
 * axis, and which edge the layout grows from. Every coordinate is measured through the
 * OpenDelegate in orientationHelper, which must be set before any assign method runs, and reset
 * returns the record to its unset state. assignFromView copies a child's edge, while
 * assignFromViewAligned also corrects that edge when the available space has shrunk since the last
 * measure.
 */
package unnamed;

import android.view.View;

public final class AnchorInfo {
    /**
     * Pixel offset along the layout axis; reset sets it to Integer.MIN_VALUE to mark it unset.
     */
    public int coordinate;
    public boolean layoutFromEnd;
    public OpenDelegate orientationHelper;
    public int position;
    public boolean valid;

    public AnchorInfo() {
        reset();
    }

    /**
     * Uses the padded end edge when laying out from the end, otherwise the padded start edge.
     */
    public final void assignCoordinate() {
        this.coordinate = this.layoutFromEnd ? this.orientationHelper.getEndAfterPadding() : this.orientationHelper.getStartAfterPadding();
    }

    public final void assignFromView(View child, int position) {
        if (this.layoutFromEnd) {
            int decoratedEnd = this.orientationHelper.getDecoratedEnd(child);
            OpenDelegate openDelegate = this.orientationHelper;
            // Adds the growth in total space since the last measure to the child's end; a
            // lastTotalSpace of Integer.MIN_VALUE means no earlier measure, so the shift is 0.
            // Example: total 1000, last 900 and end 500 give 600.
            this.coordinate = (Integer.MIN_VALUE == openDelegate.lastTotalSpace ? 0 : openDelegate.getTotalSpace() - openDelegate.lastTotalSpace) + decoratedEnd;
        } else {
            this.coordinate = this.orientationHelper.getDecoratedStart(child);
        }
        this.position = position;
    }

    public final void assignFromViewAligned(View child, int position) {
        OpenDelegate openDelegate = this.orientationHelper;
        // Negative only when the space has shrunk since the last measure, which is the one case
        // that needs the alignment below.
        int scrolled = Integer.MIN_VALUE == openDelegate.lastTotalSpace ? 0 : openDelegate.getTotalSpace() - openDelegate.lastTotalSpace;
        if (scrolled >= 0) {
            assignFromView(child, position);
            return;
        }
        this.position = position;
        if (this.layoutFromEnd) {
            // The gap between the child's end and the padded end before the shrink; the coordinate
            // moves in from the current end by that gap.
            int spaceAfterPadding = (this.orientationHelper.getEndAfterPadding() - scrolled) - this.orientationHelper.getDecoratedEnd(child);
            this.coordinate = this.orientationHelper.getEndAfterPadding() - spaceAfterPadding;
            if (spaceAfterPadding > 0) {
                int top = this.coordinate - this.orientationHelper.getDecoratedMeasurement(child);
                int startAfterPadding = this.orientationHelper.getStartAfterPadding();
                // A negative result means the child's start would fall before the padded start,
                // ignoring any part already clipped there, so the coordinate is pulled back by no
                // more than the gap.
                int startOverflow = top - (Math.min(this.orientationHelper.getDecoratedStart(child) - startAfterPadding, 0) + startAfterPadding);
                if (startOverflow < 0) {
                    this.coordinate += Math.min(spaceAfterPadding, -startOverflow);
                    return;
                }
                return;
            }
            return;
        }
        int decoratedStart = this.orientationHelper.getDecoratedStart(child);
        int startSpace = decoratedStart - this.orientationHelper.getStartAfterPadding();
        this.coordinate = decoratedStart;
        if (startSpace > 0) {
            int endSpace = (this.orientationHelper.getEndAfterPadding() - scrolled) - this.orientationHelper.getDecoratedEnd(child);
            int childEnd = decoratedStart + this.orientationHelper.getDecoratedMeasurement(child);
            // Example: start 100, padded start 0, padded end 800, scrolled -50, size 800 and end
            // 900 give startSpace 100, endSpace -50 and endOverflow 800+50-900 = -50, so the
            // coordinate moves from 100 to 50.
            int endOverflow = this.orientationHelper.getEndAfterPadding() - Math.min(0, endSpace) - childEnd;
            if (endOverflow < 0) {
                this.coordinate -= Math.min(startSpace, -endOverflow);
            }
        }
    }

    public final void reset() {
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override
    public final String toString() {
        return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + '}';
    }
}
