/*
 * Runnable that lets one TextView of a DialogBinding show more of its text: mode 0 acts on the URL
 * text, and every other mode acts on the title text. The chosen view is allowed to wrap onto up to
 * four lines and made selectable. An IllegalArgumentException from these calls is logged as a
 * warning and is not rethrown.
 */
package unnamed;

import android.widget.TextView;

import jp.prideto.berrybrowser.widget_browser.DragFixTextView;

import timber.log.Timber;

public final class TextViewConfigurer implements Runnable {
    public final byte mode;
    public final DialogBinding views;

    public TextViewConfigurer(DialogBinding dialogBinding, byte mode) {
        this.mode = mode;
        this.views = dialogBinding;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                try {
                    TextView urlText = (DragFixTextView) views.urlText;
                    urlText.setSingleLine(false);
                    urlText.setMaxLines(4);
                    urlText.setTextIsSelectable(true);
                } catch (IllegalArgumentException e) {
                    Timber.Forest.w(e);
                }
                return;

            default:
                try {
                    TextView titleView = (DragFixTextView) views.titleText;
                    titleView.setSingleLine(false);
                    titleView.setMaxLines(4);
                    titleView.setTextIsSelectable(true);
                    // Keeps the view's current extra spacing but scales line height to 0.8, so the
                    // four title lines sit closer together.
                    titleView.setLineSpacing(titleView.getLineSpacingExtra(), 0.8f);
                    return;
                } catch (IllegalArgumentException e) {
                    Timber.Forest.w(e);
                }
        }
    }
}
