package unnamed;

import android.view.View;

import java.util.Iterator;
import kotlin.reflect.KProperty;

/**
 * One click listener class whose mode byte picks the action.
 */
public final class ClickActionListener4 implements View.OnClickListener {
    public final byte mode;
    public final SettingsFragment owner;

    public ClickActionListener4(SettingsFragment settingsFragment, byte b) {
        this.mode = b;
        this.owner = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.mode;
        SettingsFragment settingsFragment = this.owner;
        switch (b) {
            case 0:
                // Mode 0 passes the current selection to every pending updater, even when it is
                // null, then dismisses.
                Iterator it = settingsFragment.pendingItems.iterator();
                while (it.hasNext()) {
                    SettingsEntry item = (SettingsEntry) it.next();
                    Long selection = settingsFragment.getSelector().selection;
                    WorkSpecUpdater workSpecUpdater = item.updater;
                    KProperty[] kPropertyArr = FilterOwner.delegatedProperties;
                    workSpecUpdater.invoke(selection);
                }
                settingsFragment.dismissInternal(false, false);
                return;
            case 1:
                // Mode 1 forwards the click to each registered listener before dismissing.
                Iterator it2 = settingsFragment.clickListeners.iterator();
                while (it2.hasNext()) {
                    ((View.OnClickListener) it2.next()).onClick(view);
                }
                settingsFragment.dismissInternal(false, false);
                return;
            default:
                // Other modes flip viewMode between 0 and 1. Clear is enabled only while a
                // selection exists. The text reflects the new mode.
                settingsFragment.clearButton.setEnabled(settingsFragment.getSelector().selection != null);
                settingsFragment.toggleButton.toggle();
                settingsFragment.viewMode = settingsFragment.viewMode == 1 ? 0 : 1;
                settingsFragment.toggleButton.setContentDescription(settingsFragment.viewMode == 1 ? settingsFragment.toggleButton.getContext().getString(2131886844) : settingsFragment.toggleButton.getContext().getString(2131886847));
                settingsFragment.toggleButton.setTooltipText(settingsFragment.viewMode == 1 ? settingsFragment.toggleButton.getContext().getString(2131886845) : settingsFragment.toggleButton.getContext().getString(2131886848));
                settingsFragment.refreshContent();
                return;
        }
    }
}
