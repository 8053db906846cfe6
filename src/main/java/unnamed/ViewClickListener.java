package unnamed;

import android.view.View;

/**
 * A screen's button click by (kind, screen). Kind 17: BookmarkPickFragment's add button, shown only
 * when not picking a shortcut, picks the folder the list shows. Kind 18 (ResourceListFragment's add
 * button): its work is in no file, so the click does nothing.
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
        if (this.kind == 17) {
            BookmarkPickFragment fragment = (BookmarkPickFragment) this.target;
            fragment.pickFolder(fragment.getViewModel().currentFolder);
        }
    }
}
