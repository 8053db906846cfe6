package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The panel a tab shows in place of its WebView (start page, error page): a FrameLayout that the
 * tab puts into its container and takes out again.
 */
public final class PagePanel {
    public final FrameLayout frame;

    public PagePanel(Context context) {
        this.frame = new FrameLayout(context);
    }

    /**
     * Takes the panel out of the tab container it was added to; the tab keeps the reference.
     */
    public void detach() {
        if (frame.getParent() != null) {
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
    }
}
