package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * BookmarkPickerFragment's list filter (kind 0 for the folder-only list, 1 for the full list):
 * an item stays unless its id is one of the excludes argument's ids.
 */
public final class PickerItemFilter implements Function1 {
    public final BookmarkPickerFragment fragment;
    public final byte kind;

    public PickerItemFilter(BookmarkPickerFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        long[] excludes = (long[]) fragment.excludesArg.getValue(fragment, BookmarkPickerFragment.$$delegatedProperties[2]);
        if (excludes != null) {
            long id = ((HasId) item).getId();
            for (long excluded : excludes) {
                if (excluded == id) {
                    return Boolean.FALSE;
                }
            }
        }
        return Boolean.TRUE;
    }
}
