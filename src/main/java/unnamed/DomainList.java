package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The domains of a rule index list (RuleFilterBuilder): one entry per index, in the order the
 * index list grows. Starts empty or as a copy of a stored list.
 */
public final class DomainList extends ArrayList<String> {
    public DomainList() {
        super();
    }

    public DomainList(Collection<String> domains) {
        super(domains);
    }
}
