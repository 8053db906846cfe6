/*
 * Turns a toggle in one rule row into a numeric rule state for that row's domain and reports it to
 * the adapter's DomainRuleDialog: 1 redirect, 2 block, 3 regex, 4 when no button is left checked.
 */
package unnamed;

import jp.prideto.berrybrowser.R;

import android.view.View;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ToggleButtonListener implements ToggleGroupListener {

    public final ItemViewHolder selection;
    public final RuleAdapter host;

    public ToggleButtonListener(ItemViewHolder selection, RuleAdapter host) {
        this.selection = selection;
        this.host = host;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, boolean isChecked) {
        int pos = this.selection.getAdapterPosition();
        // -1 means the holder has no adapter position, such as while it is being removed, so there
        // is no item to read.
        if (pos == -1) return;

        RuleAdapter host = this.host;

        Object item = host.getItem(pos);
        DomainRuleDialog listener = host.listener;

        String domain = (String) item;
        int checkedId = group.getCheckedButtonId();
        // With nothing checked, only an uncheck event reports state 4; the isChecked guards in the
        // other branches likewise drop uncheck callbacks, so one change reports one state.
        if (checkedId == View.NO_ID) {
            if (!isChecked) {
                listener.setRuleState(4, domain);
            }
        } else if (checkedId == R.id.stateRedirect) {
            if (isChecked) {
                listener.setRuleState(1, domain);
            }
        } else if (checkedId == R.id.stateBlock) {
            if (isChecked) {
                listener.setRuleState(2, domain);
            }
        } else if (checkedId == R.id.stateRegex) {
            if (isChecked) {
                listener.setRuleState(3, domain);
            }
        }
    }
}
