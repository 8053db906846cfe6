/*
 * Abstract helper whose two Object fields hold different things depending on the constructor: a
 * Context, a ReceiverOwner, SparseIntArrays or a TouchState list. Methods cast the fields to what
 * they expect, so those using fields fit only the matching constructor and otherwise can throw.
 * With a ReceiverOwner it manages a lazily created SpanChangeReceiver; with a Context it caches
 * wrapped menu items; the span arithmetic reads only getSpanSize.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.util.SparseIntArray;
import android.view.MenuItem;

import java.util.ArrayList;

public abstract class GridSpanHelper {
    public Object mCachedSpanIndices;
    public Object mExposedSpanLookup;

    public abstract IntentFilter createIntentFilter();

    public abstract void onConfigure(SpanConfig item);

    public abstract void onDestroy();

    public abstract void onStart();

    public abstract void onStartListening();

    public abstract void onStop();

    public abstract void onStopListening();

    public abstract void onReset();

    public GridSpanHelper(Context context) {
        this.mCachedSpanIndices = context;
    }

    /**
     * Unregisters first so the same receiver is never registered twice, and registers nothing when
     * the filter has no actions.
     */
    public void registerReceiver() {
        unregisterReceiver();
        IntentFilter intentFilter = createIntentFilter();
        if (intentFilter.countActions() != 0) {
            if ((SpanChangeReceiver) this.mCachedSpanIndices == null) {
                this.mCachedSpanIndices = new SpanChangeReceiver(0, this);
            }
            ((ReceiverOwner) this.mExposedSpanLookup).context.registerReceiver((SpanChangeReceiver) this.mCachedSpanIndices, intentFilter);
        }
    }

    public void unregisterReceiver() {
        SpanChangeReceiver broadcastReceiver = (SpanChangeReceiver) this.mCachedSpanIndices;
        if (broadcastReceiver != null) {
            try {
                ((ReceiverOwner) this.mExposedSpanLookup).context.unregisterReceiver(broadcastReceiver);
            } catch (IllegalArgumentException unused) {
            }
            this.mCachedSpanIndices = null;
        }
    }

    /**
     * Returns the column where item i starts in a grid of i2 spans by replaying earlier items: a
     * row filled exactly restarts at 0, and an overflowing item starts the next row at its own
     * size. Sizes [2, 2, 1] with i2 = 3 give 2 for item 2.
     */
    public int getSpanOffset(int i, int i2) {
        int spanSize = getSpanSize(i);
        if (spanSize == i2) {
            return 0;
        }
        int i3 = 0;
        for (int i4 = 0; i4 < i; i4++) {
            int spanSize2 = getSpanSize(i4);
            i3 += spanSize2;
            if (i3 == i2) {
                i3 = 0;
            } else if (i3 > i2) {
                i3 = spanSize2;
            }
        }
        return spanSize + i3 <= i2 ? i3 : 0;
    }

    /**
     * Returns the 0-based row of item i by the same replay, counting a row each time one fills or
     * overflows; sizes [2, 2, 1] with i2 = 3 put item 2 in row 1.
     */
    public int countRows(int i, int i2) {
        int spanSize = getSpanSize(i);
        int i3 = 0;
        int i4 = 0;
        for (int i5 = 0; i5 < i; i5++) {
            int spanSize2 = getSpanSize(i5);
            i4 += spanSize2;
            if (i4 == i2) {
                i3++;
                i4 = 0;
            } else if (i4 > i2) {
                i3++;
                i4 = spanSize2;
            }
        }
        return spanSize + i4 > i2 ? i3 + 1 : i3;
    }

    /**
     * Non-SupportMenuItem items are returned unchanged; others get a MenuItemWrapper created on a
     * miss and stored in the Graph keyed by the item.
     */
    public MenuItem wrapMenuItem(MenuItem item) {
        if (!(item instanceof SupportMenuItem)) {
            return item;
        }
        SupportMenuItem supportMenuItem = (SupportMenuItem) item;
        Graph map = (Graph) this.mExposedSpanLookup;
        if (map == null) {
            map = new Graph(0);
            this.mExposedSpanLookup = map;
        }
        MenuItem menuItem = (MenuItem) map.get(supportMenuItem);
        if (menuItem == null) {
            menuItem = new MenuItemWrapper((Context) this.mCachedSpanIndices, supportMenuItem);
            ((Graph) this.mExposedSpanLookup).put(supportMenuItem, menuItem);
        }
        return menuItem;
    }

    public abstract int getSpanCount();

    public abstract int getSpanSize(int i);

    public void clearSpanCache() {
        ((SparseIntArray) this.mCachedSpanIndices).clear();
    }

    /**
     * (i - i2) / i3 clamped to 0..1: i = 15, i2 = 10, i3 = 20 gives 0.25; i3 = 0 yields infinity
     * or NaN before the clamp.
     */
    public static float clampedFraction(int i, int i2, int i3) {
        return RangeChecks.clamp(((float) (i - i2)) / ((float) i3), 0.0f, 1.0f);
    }

    public GridSpanHelper() {
        this.mCachedSpanIndices = new SparseIntArray();
        this.mExposedSpanLookup = new SparseIntArray();
    }

    public GridSpanHelper(ReceiverOwner receiverOwner) {
        this.mExposedSpanLookup = receiverOwner;
    }

    public GridSpanHelper(int i) {
        this.mExposedSpanLookup = new ArrayList();
        for (int i2 = 0; i2 < i; i2++) {
            ((ArrayList) this.mExposedSpanLookup).add(new TouchState());
        }
    }
}
