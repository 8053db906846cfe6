// DomainRuleDialog's rows: one domain each, with the rule-state toggles (ToggleButtonListener: redirect 1, block 2,
// regex 3, none 4, as DomainRuleDialog.setRuleState takes them) and the remove button (ClickListener kind 11, which
// takes the domain out of the rule's four sets). Members from its callers: DomainRuleDialog, ClickListener,
// ToggleButtonListener. The checked toggle follows the set that applyRuleChange puts the domain in for each state.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.button.MaterialButtonToggleGroup;
import java.util.List;
import java.util.Map;
import jp.prideto.berrybrowser.R;

public final class RuleAdapter extends CookieAdapter<String, ItemViewHolder> {
    public final DomainRuleDialog dialog;
    public final DomainRuleDialog listener;
    public final Map requestDomains;
    public final Map blockedDomains;
    public final DomainRuleEntity rule;

    public RuleAdapter(DomainRuleDialog dialog, Map requestDomains, Map blockedDomains, DomainRuleEntity rule) {
        super(new ItemDiffCallback(19));
        this.dialog = dialog;
        this.listener = dialog;
        this.requestDomains = requestDomains;
        this.blockedDomains = blockedDomains;
        this.rule = rule;
    }

    /** submitList under the name DomainRuleDialog.updateList calls. */
    public void submitItems(List items, Runnable commitCallback) {
        submitList(items, commitCallback);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.domain_rule_state_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(() -> view);
        view.findViewById(R.id.remove).setOnClickListener(new ClickListener(holder, this, (byte) 11));
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        String domain = getItem(position);
        ((TextView) holder.itemView.findViewById(R.id.text)).setText(domain);
        MaterialButtonToggleGroup group = holder.itemView.findViewById(R.id.toggleGroup);
        // The state is shown before the listener is added, so binding changes no set.
        group.clearOnButtonCheckedListeners();
        if (rule.noopDomains.contains(domain)) {
            group.check(R.id.stateRedirect);
        } else if (rule.blockDomains.contains(domain)) {
            group.check(R.id.stateBlock);
        } else if (rule.allowDomains.contains(domain)) {
            group.check(R.id.stateRegex);
        } else {
            group.clearChecked();
        }
        group.addOnButtonCheckedListener(new ToggleButtonListener(holder, this));
    }
}
