package unnamed;

import android.view.View;

import androidx.collection.IntList;
import androidx.collection.IntListKt;
import androidx.collection.MutableIntList;

import jp.prideto.berrybrowser.browser.BrowserActivity;

/**
 * TabSwitcherDialog's bar buttons (it creates them as f46(this, kind); R8 merged ViewBindings under the same name):
 * 0 cancel leaves selection mode, 1 select all selects every open tab, 2 close others and 3 close
 * selected close the unselected / selected tabs and leave selection mode, 4 close dismisses the
 * switcher, 5 search opens TabSearchFragment over it (picking a result there dismisses both).
 */
public final class TabSwitcherClickListener implements View.OnClickListener {
    public final TabSwitcherDialog dialog;
    public final int kind;

    public TabSwitcherClickListener(TabSwitcherDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ActivityHost listener = dialog.getListener();
        BrowserActivity browser = listener instanceof BrowserActivity ? (BrowserActivity) listener : null;
        switch (kind) {
            case 0:
                leaveSelection();
                return;
            case 1:
                if (browser != null) {
                    MutableIntList all = new MutableIntList();
                    all.addAll(browser.getTabManager().getTabIds());
                    dialog.selectedIds.setValue(all);
                }
                return;
            case 2:
            case 3: {
                if (browser != null) {
                    IntList selected = (IntList) dialog.selectedIds.getValue();
                    MutableIntList ids = new MutableIntList();
                    ids.addAll(browser.getTabManager().getTabIds());
                    for (int i = 0; i < ids.getSize(); i++) {
                        int id = ids.get(i);
                        // Close others (2) keeps the selected tabs; close selected (3) closes them.
                        if (selected.contains(id) == (kind == 3)) {
                            browser.closeTab(id);
                        }
                    }
                }
                leaveSelection();
                return;
            }
            case 4:
                dialog.dismiss();
                return;
            default:
                new TabSearchFragment().show(dialog.getChildFragmentManager(), "TabSearchFragment");
        }
    }

    private void leaveSelection() {
        dialog.selectionMode.setValue(Boolean.FALSE);
        dialog.selectedIds.setValue(IntListKt.emptyIntList());
    }
}
