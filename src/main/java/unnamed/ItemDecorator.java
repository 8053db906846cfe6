package unnamed;

import androidx.fragment.app.Fragment;

/**
 * UserscriptFragment's list decoration (kind 4, the only kind created): the vertical row divider
 * that the other list screens add as DividerDecoration, built from the fragment's context.
 */
public final class ItemDecorator extends DividerDecoration {
    public final byte kind;

    public ItemDecorator(Fragment fragment, byte kind) {
        // 1 is RecyclerView.VERTICAL, the list's orientation.
        super(fragment.requireContext(), 1);
        this.kind = kind;
    }
}
