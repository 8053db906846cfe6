package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * FilterListsFragment's four Koin lazies (the given code creates them as RecyclerAdapter(this, kind), a name that
 * stands for RecyclerView.Adapter elsewhere): kind 0 the filter-list store (getController), kind 1 the
 * ResultAdapter (getRepository), kind 3 the app scope its jobs run in (getFilterViewModel). Kind 2 (the helper lazy)
 * is read by no file, so no file shows its type: it gives null.
 */
public final class FilterListsLazyInit implements Function0<Object> {
    public final FilterListsFragment fragment;
    public final byte kind;

    public FilterListsLazyInit(FilterListsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return KoinHelpers.getScope(fragment).get(ReflectionHelper.createClass(AdBlockEntityDaoImpl.class), null, null);
            case 1:
                return KoinHelpers.getScope(fragment).get(ReflectionHelper.createClass(ResultAdapter.class), null, null);
            case 3:
                return KoinHelpers.getScope(fragment).get(ReflectionHelper.createClass(AppScope.class), null, null);
            default:
                return null;
        }
    }
}
