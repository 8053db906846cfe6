// Named only by HistoryFragment's pick mode, whose tracker selects nothing: a details lookup that finds no item under a touch.
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.selection.ItemDetailsLookup;

public final class k95 extends ItemDetailsLookup<Long> {
    @Override
    public ItemDetails<Long> getItemDetails(MotionEvent event) {
        return null;
    }
}
