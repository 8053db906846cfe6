/*
 * Holds seven collaborators handed in together through the constructor in final fields, so one
 * reference carries the entity id set, a list, a BadTokenHashSet, three CompositeHelpers and a
 * DelegatingHolder2 around as a group. Only the references are fixed; the objects they point to
 * may still change.
 */
package unnamed;

import java.util.List;

public final class FilterState {
    public final EntityIdSet entityIds;
    public final List filterListCache;
    public final BadTokenHashSet loadedBadTokenHashes;
    public final CompositeHelper hostCounts;
    public final CompositeHelper ruleCounts;
    public final DelegatingHolder2 scheduler;
    public final CompositeHelper options;

    public FilterState(EntityIdSet entityIdSet, List list, BadTokenHashSet badTokenHashSet, CompositeHelper compositeHelper, CompositeHelper compositeHelper2, DelegatingHolder2 delegatingHolder2, CompositeHelper compositeHelper3) {
        this.entityIds = entityIdSet;
        this.filterListCache = list;
        this.loadedBadTokenHashes = badTokenHashSet;
        this.hostCounts = compositeHelper;
        this.ruleCounts = compositeHelper2;
        this.scheduler = delegatingHolder2;
        this.options = compositeHelper3;
    }
}
