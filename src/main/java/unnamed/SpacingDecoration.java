// Stands for com.google.android.material.divider.MaterialDividerItemDecoration (Material 1.14): TabStripController
// sets its values as fields (spacing = thickness, startOffset/endOffset = insets, includeEdges = lastItemDecorated);
// they are handed to the library's setters before each use.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDividerItemDecoration;

public class SpacingDecoration extends MaterialDividerItemDecoration {
    public int spacing;
    public int startOffset;
    public int endOffset;
    public boolean includeEdges;

    /**
     * Seeds the fields from the library's own values for this context and orientation, so any
     * field left unchanged keeps the divider as the library built it.
     */
    public SpacingDecoration(Context context, int orientation) {
        super(context, orientation);
        spacing = getDividerThickness();
        startOffset = getDividerInsetStart();
        endOffset = getDividerInsetEnd();
        includeEdges = isLastItemDecorated();
    }

    /**
     * Pushes the fields into the library before each layout or draw pass, so a field changed at
     * any time takes effect on the next pass. Without this, a change made after construction would
     * never reach the library.
     */
    private void apply() {
        setDividerThickness(spacing);
        setDividerInsetStart(startOffset);
        setDividerInsetEnd(endOffset);
        setLastItemDecorated(includeEdges);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Applied first so the offsets are measured with the current thickness and insets.
        apply();
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        apply();
        super.onDraw(canvas, parent, state);
    }
}
