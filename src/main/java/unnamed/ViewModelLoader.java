package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * AdBlockListFragment2's two Koin lazies (FilterListFragment's FilterListLazyInit is their block
 * list twin): kind 0 the allow-pattern repository the list reads and writes, kind 1 the filter
 * rule checker its edit dialog validates input with.
 */
public final class ViewModelLoader implements Function0<Object> {
    public final AdBlockListFragment2 fragment;
    public final byte kind;

    public ViewModelLoader(AdBlockListFragment2 fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return KoinHelpers.getScope(fragment).get(ReflectionHelper.createClass(AllowPatternRepository.class), null, null);
            default:
                return KoinHelpers.getScope(fragment).get(ReflectionHelper.createClass(FilterValidator.class), null, null);
        }
    }
}
