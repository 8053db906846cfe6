// HomePageView's long presses, by kind: 0 the menu button, 1 the search card: the twin of SpeedDialView's
// SpeedDialLongClickListener. What they do shows in no file, so the press is not consumed.
package unnamed;

import android.view.View;

public final class StartPageLongClickListener implements View.OnLongClickListener {
    public final HomePageView view;
    public final byte kind;

    public StartPageLongClickListener(HomePageView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
