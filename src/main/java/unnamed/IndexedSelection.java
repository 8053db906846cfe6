/*
 * Pairs a required IndexSet with a UserAgentRules list. Every value of the int argument follows
 * the same steps: it rejects a null indexSet, then stores both fields. The argument therefore
 * changes nothing, and list is stored without a null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedSelection {
    public final IndexSet indexSet;
    public final UserAgentRules list;

    public IndexedSelection(IndexSet indexSet, UserAgentRules userAgentRules, int i) {
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(indexSet, "indexSet");
                this.indexSet = indexSet;
                this.list = userAgentRules;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(indexSet, "indexSet");
                this.indexSet = indexSet;
                this.list = userAgentRules;
                break;
            case 3:
                Intrinsics.checkNotNullParameter(indexSet, "indexSet");
                this.indexSet = indexSet;
                this.list = userAgentRules;
                break;
            default:
                Intrinsics.checkNotNullParameter(indexSet, "indexSet");
                this.indexSet = indexSet;
                this.list = userAgentRules;
                break;
        }
    }
}
