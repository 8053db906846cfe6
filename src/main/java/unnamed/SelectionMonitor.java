package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.OnItemActivatedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A list screen's item-activation listeners, handed to the selection tracker's builder as one
 * listener (DownloadsFragment; HistoryFragment names it ActivationListenerList): a tap outside
 * selection mode goes to each listener in order, and the first that handles it ends the round.
 */
public class SelectionMonitor implements OnItemActivatedListener<Long> {
    public final List listeners = new ArrayList();

    @Override
    public boolean onItemActivated(ItemDetailsLookup.ItemDetails<Long> item, MotionEvent event) {
        for (Object listener : listeners) {
            if (((OnItemActivatedListener<Long>) listener).onItemActivated(item, event)) {
                return true;
            }
        }
        return false;
    }
}
