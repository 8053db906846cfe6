package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * BookmarkPickerFragment's view-model lazy (kind 7 from its no-argument constructor, 8 from the
 * other): Koin resolves the SuggestionViewModel in the store of the owner that ownerProducer gives
 * (PickerLazyInit: the fragment itself), as ViewModelFactory kinds 7 and 8 do for
 * SuggestionPageFragment.
 */
public final class ViewModelLazyInit implements Function0<Object> {
    public final BookmarkPickerFragment fragment;
    public final Function0 ownerProducer;
    public final byte kind;

    public ViewModelLazyInit(BookmarkPickerFragment fragment, Function0 ownerProducer, byte kind) {
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        return ListUtils.resolveViewModel(ReflectionHelper.createClass(SuggestionViewModel.class), owner.getViewModelStore(),
                fragment.getDefaultViewModelCreationExtras(), null, ViewUtils.scopeOf(fragment), null);
    }
}
