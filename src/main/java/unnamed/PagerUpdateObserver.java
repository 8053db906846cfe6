/*
 * Adapter observer that reacts to every data change the same way. Kind 0 marks a ViewPager2's
 * current item dirty and flags a data set change on its scroll adapter; any other kind calls
 * onListChanged on a ListHost.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerUpdateObserver extends AdapterObserver {
    public final byte kind;
    public final Object target;

    public PagerUpdateObserver(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onChanged() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) obj;
                viewPager2.mCurrentItemDirty = true;
                viewPager2.mScrollEventAdapter.mDataSetChangeHappened = true;
                return;
            default:
                ((ListHost) obj).onListChanged();
                return;
        }
    }

    /**
     * Each range callback below ignores its positions and counts and falls back to onChanged.
     */
    @Override
    public final void onItemRangeChanged(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int i, int i2) {
        onChanged();
    }
}
