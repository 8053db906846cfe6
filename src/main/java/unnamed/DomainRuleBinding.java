package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * DomainRuleDialog's view binding: the root and the rule list, as its onCreateView finds them.
 */
public final class DomainRuleBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public DomainRuleBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
