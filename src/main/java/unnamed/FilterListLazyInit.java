package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * FilterListFragment's two Koin lazies (AdBlockListFragment2's ViewModelLoader is their allow list
 * twin): kind 0 the block-pattern repository the list reads and writes, kind 1 the filter rule
 * checker its edit dialog validates input with.
 */
public final class FilterListLazyInit implements Function0<Object> {
    public final FilterListFragment fragment;
    public final byte kind;

    public FilterListLazyInit(FilterListFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return KoinHelpers.getScope(fragment).get(ReflectionHelper.createClass(BlockPatternRepository.class), null, null);
            default:
                return KoinHelpers.getScope(fragment).get(ReflectionHelper.createClass(FilterValidator.class), null, null);
        }
    }
}
