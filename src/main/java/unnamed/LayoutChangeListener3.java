/*
 * One-shot layout listeners for the tab switcher dialog: after the view's next layout, action 0
 * hands the shared primary state's integer to the recycler view, and any other action fills the
 * adapter with the current tabs and posts a follow-up task.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.view.View;

public final class LayoutChangeListener3 implements View.OnLayoutChangeListener {
    public final int action;
    public final TabSwitcherDialog owner;

    public LayoutChangeListener3(TabSwitcherDialog tabSwitcherDialog, int i) {
        this.action = i;
        this.owner = tabSwitcherDialog;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.action) {
            case 0:
                // Removed first, so the work runs on the first layout after registration only, not
                // on later ones.
                view.removeOnLayoutChangeListener(this);
                KProperty[] kPropertyArr = TabSwitcherDialog.DELEGATES;
                this.owner.getBinding24().recyclerView.m0(((Number) SharedStates.primaryState.getValue()).intValue());
                return;
            default:
                view.removeOnLayoutChangeListener(this);
                ListAdapter2 listAdapter2 = this.owner.adapter;
                if (listAdapter2 != null) {
                    // The DispatchTask is posted to the recycler view's queue, so it runs after
                    // this submit and after this callback returns.
                    listAdapter2.submitList(mf0.I0(this.owner.getTabManager().getTabs()));
                    this.owner.getBinding24().recyclerView.post(new DispatchTask(21, this.owner));
                    return;
                } else {
                    // Reached when adapter was never set; the throw null after it raises a
                    // NullPointerException if that call returns.
                    xi2.y0("adapter");
                    throw null;
                }
        }
    }
}
