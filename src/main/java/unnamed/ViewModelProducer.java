package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * HistoryFragment's view-model lazy (kind 5 from its no-argument constructor, 6 from the other):
 * Koin resolves the HistoryViewModel in the store of the owner that ownerProducer gives
 * (DependencyProvider7 kinds 12/13: the fragment), as ViewModelLazyInit does for
 * BookmarkPickerFragment.
 */
public final class ViewModelProducer implements Function0<Object> {
    public final HistoryFragment fragment;
    public final Function0 ownerProducer;
    public final byte kind;

    public ViewModelProducer(HistoryFragment fragment, Function0 ownerProducer, byte kind) {
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        return ListUtils.resolveViewModel(ReflectionHelper.createClass(HistoryViewModel.class), owner.getViewModelStore(),
                fragment.getDefaultViewModelCreationExtras(), null, ViewUtils.scopeOf(fragment), null);
    }
}
