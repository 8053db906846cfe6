package unnamed;

import android.view.View;

/** A browser toolbar as the activity places it: its view, layout behavior, opacity and visibility. */
public interface ToolbarView {
    View getView();

    ToolbarBehavior getBehavior();

    void setBehavior(ToolbarBehavior behavior);

    void setOpacity(int alpha);

    boolean isVisible();

    void setVisible(boolean visible);
}
