/*
 * Supplies objects for a BookmarkFragment, chosen by the id byte: id 0 builds a ValidatorOwner
 * from the fragment's context and the two parts of its bookmark arguments, and any other id builds
 * a BookmarkPresenter.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory4 implements Supplier2 {
    public final BookmarkFragment fragment;
    public final byte id;

    public ProviderFactory4(final BookmarkFragment fragment, final byte id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object get() {
        switch (id) {
            default:
                return new BookmarkPresenter(this.fragment);
            case 0: {
                final Object value = this.fragment.bookmarkArgs.getValue();
                final Context context = this.fragment.requireContext();
                final BookmarkChildren children = (BookmarkChildren) value;
                return new ValidatorOwner(context, children.first, children.second);
            }
        }
    }
}
