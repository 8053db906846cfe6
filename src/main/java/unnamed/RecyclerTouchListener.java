/*
 * Maps a touch event to the item under it in a RecyclerView and returns a HolderDetails for that
 * item's view holder, or null when nothing is hit. The kind byte decides how the stored listener
 * is cast and tagged. Kind 0 treats it as a SiteListAdapter and builds HolderDetails kind 0. Any
 * other kind treats it as a ReadingListFragment and builds HolderDetails kind 1.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTouchListener extends CoroutineUtils {

    public final byte kind;
    public final RecyclerView recyclerView;
    public final Object listener;

    public RecyclerTouchListener(RecyclerView recyclerView0, Object listener0, byte kind0) {
        super();
        this.kind = kind0;
        this.recyclerView = recyclerView0;
        this.listener = listener0;
    }

    @Override
    public final PairKey onTouchEvent(MotionEvent evt) {

        byte kind0 = this.kind;

        Object listener0 = this.listener;

        RecyclerView recyclerView0 = this.recyclerView;

        HolderDetails ret = null;

        switch (kind0) {

            case 0:

                View child = recyclerView0.E(evt.getX(), evt.getY());

                // Each lookup step may yield null, and a null at any step gives a null result
                // instead of details.
                if (child != null) {

                    child =
                            recyclerView0.F(child);

                    RecyclerView.ViewHolder thumbnailListener;

                    if (child == null) {

                        thumbnailListener = null;
                    } else {

                        thumbnailListener = recyclerView0.P(child);
                    }

                    if (thumbnailListener != null) {

                        // The listener must be a SiteListAdapter here, or the cast throws
                        // ClassCastException.
                        ret = new HolderDetails(thumbnailListener, (SiteListAdapter) listener0, (byte) 0);
                    }
                }

                return ret;

            default:

                child =
                        recyclerView0.E(evt.getX(), evt.getY());

                if (child != null) {

                    child =
                            recyclerView0.F(child);

                    RecyclerView.ViewHolder thumbnailListener;

                    if (child == null) {

                        thumbnailListener = null;
                    } else {

                        thumbnailListener = recyclerView0.P(child);
                    }

                    if (thumbnailListener != null) {

                        // Here the listener must be a ReadingListFragment, under the same cast
                        // rule.
                        ret = new HolderDetails(thumbnailListener, (ReadingListFragment) listener0, (byte) 1);
                    }
                }

                return ret;
        }
    }
}
