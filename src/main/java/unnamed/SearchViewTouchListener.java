/*
 * A touch listener that consumes every touch event, whatever type is. Type 0 does nothing else,
 * and other types only read SearchView.Q.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener implements View.OnTouchListener {
    public final int type;

    public SearchViewTouchListener(int i) {
        this.type = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (type) {
            case 0:
                // do nothing
                break;
            default:
                int i = SearchView.Q;
                break;
        }
        // Returning true stops the event from reaching the view's own touch handling.
        return true;
    }
}
