/*
 * Mutable holder pairing a RecyclerView view holder with start and end x and y coordinates.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class PositionInfo {
    public RecyclerView.ViewHolder anchor;
    public int startX;
    public int startY;
    public int endX;
    public int endY;
}
