package unnamed;

import android.view.View;

/**
 * Long click on a find bar button. Next (kind 0) and prev (kind 1) start repeating the search their
 * click runs (ClickListener2: findNext(false) for next, findNext(true) for prev): pendingState holds
 * the direction's ordinal plus one (1 for false, 2 for true), and FindBar.gestureHandler searches
 * every 50 ms until TouchListener clears it. Close (kind 2) does not handle the long click, so
 * releasing the button still closes the bar.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final Object target;
    public final byte kind;

    public LongClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        FindBar findBar = (FindBar) this.target;
        switch (this.kind) {
            case 0:
                findBar.pendingState = 1;
                break;
            case 1:
                findBar.pendingState = 2;
                break;
            default:
                return false;
        }
        findBar.getRoot().post(findBar.gestureHandler);
        return true;
    }
}
