package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The owner producer of BookmarkPickerFragment's view model (kinds 4 and 5, one per constructor):
 * the view model is scoped to the fragment itself.
 */
public final class PickerLazyInit implements Function0 {
    public final BookmarkPickerFragment fragment;
    public final byte kind;

    public PickerLazyInit(BookmarkPickerFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
