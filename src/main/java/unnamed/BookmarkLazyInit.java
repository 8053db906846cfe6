package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * BookmarkFragment's two lazy initializers (fragment, kind), handed to ExtraProperty. Kind 1 builds the
 * observer the fragment registers on its list adapter while its view exists: any change of the rows
 * re-evaluates the breadcrumb bar's scroll flags, which depend on whether the folder shown is empty (a
 * GUESS: no file shows the observer's body). Kind 0 builds backPressListener, which no file reads and
 * whose work no file shows: null.
 */
public final class BookmarkLazyInit implements Function0<Object> {
    public final BookmarkFragment fragment;
    public final byte kind;

    public BookmarkLazyInit(BookmarkFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 1) {
            return null;
        }
        final BookmarkFragment host = fragment;
        return new AdapterObserver() {
            @Override
            public void onChanged() {
                host.updateScrollFlags();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        };
    }
}
