// SpeedDialView's long presses, by kind: 0 the menu button, 1 the search card (HomePageView's StartPageLongClickListener
// is the twin). What they do shows in no file, so the press is not consumed.
package unnamed;

import android.view.View;

public final class SpeedDialLongClickListener implements View.OnLongClickListener {
    public final SpeedDialView view;
    public final int kind;

    public SpeedDialLongClickListener(SpeedDialView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
