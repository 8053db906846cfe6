/*
 * One-shot layout listener for TabSwitcherDialog. Each call first unregisters itself, so its
 * action runs once per registration. Kind 0 scrolls the tab list to the position held in
 * SharedStates.primaryState. Any other kind submits a copy of the tab model's tabs to the adapter
 * and posts SwitchRunnable kind 20 to the list.
 */
package unnamed;

import java.util.List;
import kotlin.reflect.KProperty;
import android.view.View;

import java.util.ArrayList;

public final class LayoutChangeListener2 implements View.OnLayoutChangeListener {
    public final byte kind;
    public final TabSwitcherDialog fragment;

    public LayoutChangeListener2(TabSwitcherDialog tabSwitcherDialog2, byte b2) {
        this.kind = b2;
        this.fragment = tabSwitcherDialog2;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4,
                                     int i5, int i6, int i7, int i8) {
        TabSwitcherDialog dialog = this.fragment;
        switch (this.kind) {
            case 0: {
                view.removeOnLayoutChangeListener(this);
                KProperty[] properties = TabSwitcherDialog.PROPERTIES;
                int position = ((Number) SharedStates.primaryState.getValue()).intValue();
                dialog.getBinding().listRecycler.scrollToPosition(position);
                return;
            }
            default: {
                view.removeOnLayoutChangeListener(this);
                TabAdapter3 adapter = dialog.adapter;
                // The adapter must be set before this runs; otherwise the uninitialized-property
                // error for "adapter" is thrown.
                if (adapter == null) {
                    ErrorUtils.throwUninitialized("adapter");
                    throw null;
                }
                List tabs = dialog.getTabModel().getTabs();
                // A new ArrayList is passed so the adapter holds its own snapshot rather than the
                // model's list.
                adapter.submitList(new ArrayList<>(tabs));
                dialog.getBinding().listRecycler.post(new SwitchRunnable(dialog, (byte) 20));
                return;
            }
        }
    }
}
