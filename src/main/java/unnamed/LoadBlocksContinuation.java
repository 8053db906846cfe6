package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/**
 * BlockListFragment's list load, launched in its lifecycle scope when the view is made (kind 1, the only kind made):
 * every domain rule, in the order the stored domain_rule_sort_type names (the menu's sort items re-sort the same
 * list), into the fragment's adapter.
 */
public final class LoadBlocksContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BlockListFragment fragment;
    public final int kind;

    public LoadBlocksContinuation(BlockListFragment fragment, Continuation completion, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        AppPreferences2 preferences = AppContainer.INSTANCE.getAppPreferences2();
        int sortType = ((Number) preferences.domainRuleSortType.getValue(preferences, AppPreferences2.PROPERTIES[8])).intValue();
        return DomainRuleLoads.loadInto(fragment.adapter, SortHelper.fromInt(sortType), completion);
    }
}
