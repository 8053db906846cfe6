package unnamed;

import android.view.View;

/**
 * A screen's button click by (kind, screen), the (kind, target) dispatcher ClickDispatcher3 under the name
 * AdBlockListFragment's add button uses. Kind 2 is ClickDispatcher3's kind 2: the add dialog for a new,
 * empty block pattern, confirmed by ConfirmListener's add form (the edit dialog's ConfirmClickListener would set the
 * pattern at row -1 and throw).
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
        new ClickDispatcher3(this.kind, this.target).onClick(view);
    }
}
