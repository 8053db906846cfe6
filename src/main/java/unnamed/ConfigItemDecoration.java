/*
 * Draws a tinted divider, centred vertically, between neighbouring items of a row: getItemOffsets
 * reserves the divider's width to the left of every item but the first, which gets config.size
 * instead, and onDraw paints into those gaps.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerViewConfig's divider (the project kind 0 of CarouselItemDecoration, whose file is a listed
 * library copy): the tinted divider drawable between items, the first item inset by config.size.
 */
public final class ConfigItemDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerViewConfig config;
    public final Drawable divider;

    public ConfigItemDecoration(RecyclerViewConfig config) {
        this.config = config;
        Context context = (Context) config.context;
        // mutate gives this decoration its own drawable state, so the tint does not carry over to
        // other users of the same drawable.
        this.divider = context.getDrawable(2131230980);
        this.divider.mutate().setTint(context.getColor(2131100678));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = parent.getChildAdapterPosition(view) == 0 ? config.size : divider.getIntrinsicWidth();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        // The divider is centred in the padded height: with height 100, padding 10 top and bottom
        // and a 20-pixel divider, (100-10-10-20)/2+10 = 45, so it spans 45 to 65.
        int top = (parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom() - divider.getIntrinsicHeight()) / 2 + parent.getPaddingTop();
        int bottom = top + divider.getIntrinsicHeight();
        // The last child is skipped because a divider only goes after a child with a right
        // neighbour; each divider starts after its child's right margin, so children need margin
        // layout params.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            int left = child.getRight() + ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).rightMargin;
            divider.setBounds(left, top, left + divider.getIntrinsicWidth(), bottom);
            divider.draw(canvas);
        }
    }
}
