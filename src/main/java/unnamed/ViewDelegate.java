/*
 * Base for delegates whose untyped fields state and owner hold different objects depending on
 * which constructor ran, so each helper works only with the matching setup. The ContextOwner
 * constructor supports register and unregister, which keep one broadcast receiver in state. The
 * Context constructor supports wrapMenuItem, which caches wrappers in owner, and the no-argument
 * constructor supports clearState. countRows and findSpanOffset place an item in a grid using the
 * overridable getSpanSize, and the remaining hooks are left to subclasses.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Matrix;
import android.util.SparseIntArray;
import android.view.MenuItem;

import androidx.ink.geometry.MutableBox;

import java.util.ArrayList;
import androidx.core.math.MathUtils;

public abstract class ViewDelegate {
    public Object state;
    public Object owner;

    public ViewDelegate(Context context) {
        state = context;
    }

    public ViewDelegate() {
        state = new SparseIntArray();
        owner = new SparseIntArray();
    }

    public static float normalizedProgress(
        int position,
        int start,
        int length
    ) {
        // Float division keeps the fraction: position 15, start 10 and length 20 give 0.25, while
        // positions before start or past start plus length clamp to 0 or 1.
        return MathUtils.clamp(
            (position - start) / (float)length,
            0f,
            1f
        );
    }

    public final void register() {
        // Dropping any earlier registration first means a repeated call never leaves the receiver
        // registered twice.
        unregister();
        IntentFilter filter = createFilter();
        // With no actions the method stops after unregistering, so state stays null and nothing is
        // listening.
        if (filter.countActions() == 0) {
            return;
        }
        DelegateReceiver receiver = (DelegateReceiver)state;
        if (receiver == null) {
            receiver = new DelegateReceiver(this, (byte)0);
            state = receiver;
        }
        ((ContextOwner)owner).context.registerReceiver(
            receiver,
            filter
        );
    }

    public final void unregister() {
        DelegateReceiver receiver = (DelegateReceiver)state;
        if (receiver != null) {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered, and that case is ignored.
            try {
                ((ContextOwner)owner).context.unregisterReceiver(
                    receiver
                );
            }
            catch (IllegalArgumentException unused) {}
            // Clearing state makes the next register build a fresh receiver.
            state = null;
        }
    }

    public boolean canHandle() {
        return false;
    }

    public final MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof CompatMenuItem) {
            CompatMenuItem compatItem = (CompatMenuItem)item;
            CompactMap cache = (CompactMap)owner;
            if (cache == null) {
                cache = new CompactMap(0);
                owner = cache;
            }
            MenuItem wrapped = (MenuItem)cache.get(compatItem);
            // Each CompatMenuItem maps to one wrapper, so repeated calls return the same
            // MenuItemWrapper, built with the Context held in state; other items pass through
            // unchanged.
            if (wrapped == null) {
                wrapped = new MenuItemWrapper(
                    (Context)state,
                    compatItem
                );
                ((CompactMap)owner).put(compatItem, wrapped);
            }
            return wrapped;
        }
        return item;
    }

    public final int countRows(
        int start,
        int spanCount
    ) {
        // Rows are counted by replaying the span sizes of all earlier items: an exact fill starts
        // an empty row, and an overflow moves the overflowing item to a new row. With spanCount 3,
        // every size 1 and start 4, the offsets run 1, 2, 3 (reset), 1, so the item lands in row
        // 1.
        int size = getSpanSize(start);
        int offset = 0;
        int rows = 0;
        for (int i = 0; i < start; i++) {
            int itemSize = getSpanSize(i);
            offset += itemSize;
            if (offset == spanCount) {
                rows += 1;
                offset = 0;
            }
            else if (offset > spanCount) {
                rows += 1;
                offset = itemSize;
            }
        }
        // An item that does not fit after the current offset wraps: with sizes 2 and 2, spanCount
        // 3 and start 1, the offset is 2 and 2 plus 2 exceeds 3, so the result is 1.
        return ((offset + size) > spanCount) ? (rows + 1) : rows;
    }

    public final void clearState() {
        ((SparseIntArray)state).clear();
    }

    public ViewDelegate(ContextOwner object) {
        owner = object;
    }

    public void onLayout() {}
    public abstract void onRecycle();
    public abstract void onEvent(DelegateInput input);
    public abstract int getCount();

    public void onReady() {}

    public abstract void draw(
        InProgressShape shape,
        Matrix matrix
    );

    public void onBoundsChanged(
        MutableBox bounds
    ) {}

    public int getSpanSize(int position) {
        return 1;
    }

    public ViewDelegate(int rowCount) {
        ArrayList<SlotEntry> items = new ArrayList<>();
        owner = items;
        for (int i = 0; i < rowCount; i++) {
            ((ArrayList)owner).add(
                new SlotEntry()
            );
        }
    }

    public ViewDelegate(
        int start,
        int spanCount
    ) {
    }

    public int findSpanOffset(
        int start,
        int spanCount
    ) {
        // An item as wide as the grid always starts at offset 0, without scanning.
        int size = getSpanSize(start);
        if (size == spanCount) {
            return 0;
        }
        int i = 0;
        int j = 0;
        // This repeats the replay in countRows but tracks only the column offset, and an item that
        // would overflow returns 0 because it begins a new row.
        while (i < start) {
            int itemSize = getSpanSize(i);
            j += itemSize;
            if (j == spanCount) {
                j = 0;
            }
            else if (j > spanCount) {
                j = itemSize;
            }
            i += 1;
        }
        return ((size + j) > spanCount) ? 0 : j;
    }

    public void onMeasure() {}

    public void onInput(InputPayload input) {}

    public final StrokeManager getCallback() {
        // The callback lives in state; when it is absent, Checks.fail is called with the message.
        StrokeManager delegate = (StrokeManager)state;
        if (delegate != null) {
            return delegate;
        }
        Checks.fail("callback must be set exactly once before use.");
        return null;
    }

    public boolean isScrollable() {
        return false;
    }

    public abstract void bind(BindTarget view);
    public abstract void onAttach();
    public abstract void onBind();

    public abstract void onStart();

    public abstract IntentFilter createFilter();

    public abstract void onStop();

    public void onDetach() {}

    public void onReset() {
        AndroidUtils.checkMainThread();
    }
}
