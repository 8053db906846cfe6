package unnamed;

import android.view.View;

/**
 * A screen's button click by (kind, screen): the (kind, target) dispatcher ClickDispatcher3 under the name that
 * BookmarkPickFragment's and ResourceListFragment's add buttons use. Kind 17: BookmarkPickFragment picks
 * the folder the list shows; kind 18: ResourceListFragment opens a file (the create launcher when no app opens one).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        new ClickDispatcher3(this.kind, this.target).onClick(view);
    }
}
