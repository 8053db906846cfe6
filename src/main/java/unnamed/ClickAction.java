package unnamed;

import android.view.View;

/**
 * A screen's button click by (kind, screen). Kind 2: AdBlockListFragment's add button opens the
 * pattern edit dialog for a new, empty block pattern (id 0, as FilterListFragment's add button builds
 * it); the dialog titles and saves an id-0 entry as a new one.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 2) {
            ((AdBlockListFragment) this.target).onItemChanged(-1, new BlockPattern(null, 15));
        }
    }
}
