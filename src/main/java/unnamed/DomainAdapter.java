// DomainSettingsDialog's list, which AppWidgetCoroutine kind 2 builds from the dialog, its request and blocked domains
// and the host's rule (t): one row per domain (domain_rule_item's text). refreshAdapter submits the sorted domains.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.ListAdapter;
import java.util.Map;
import jp.prideto.berrybrowser.R;

public final class DomainAdapter extends ListAdapter<String, ItemViewHolder> {
    public final DomainSettingsDialog owner;
    public final Map requestDomains;
    public final Map blockedDomains;
    public final DomainRuleEntity t;

    public DomainAdapter(DomainSettingsDialog owner, Map requestDomains, Map blockedDomains, DomainRuleEntity t) {
        super(new ItemDiffCallback(19));
        this.owner = owner;
        this.requestDomains = requestDomains;
        this.blockedDomains = blockedDomains;
        this.t = t;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.domain_rule_item, parent, false);
        return new ItemViewHolder(() -> view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.text)).setText(getItem(position));
    }
}
