/*
 * Item callbacks for a RecyclerView. Implementers must supply onItemChanged, while the touch and
 * long-press defaults only null-check their holder or anchor and return false.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public interface ItemEventListener {
    void onItemChanged(int position, Object item);

    default boolean onItemTouch(RecyclerView.ViewHolder holder, MotionEvent event) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        return false;
    }

    default boolean onItemLongPress(int position, Object item, View anchor) {
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        return false;
    }
}
