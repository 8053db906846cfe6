/*
 * Holds the eleven views of one tab bar item so the adapter can reach them without repeated
 * lookups. The constructor only stores what it is handed, and getRoot returns the
 * ConstraintLayout, which acts as the item's top view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import jp.prideto.berrybrowser.view_browser.TruncateTextView;

/** View binding of a tab bar item, as OptionListAdapter.onCreateViewHolder builds it from the views it looks up. */
public final class OptionItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout anchor;
    public final MaterialButton button;
    public final FrameLayout leadingFrame;
    public final ImageView leadingIcon;
    public final CircularProgressIndicator progress;
    public final View checkFrame;
    public final TruncateTextView title;
    public final LinearLayout divider;
    public final View background;
    public final ImageView trailingIcon;

    /**
     * Argument order matters because several parameters share a type: anchor and leadingFrame are
     * both FrameLayout, leadingIcon and trailingIcon are both ImageView, and checkFrame and
     * background are both View. Swapping two of them still compiles but binds the wrong views.
     */
    public OptionItemBinding(ConstraintLayout root, FrameLayout anchor, MaterialButton button, FrameLayout leadingFrame,
            ImageView leadingIcon, CircularProgressIndicator progress, View checkFrame, TruncateTextView title,
            LinearLayout divider, View background, ImageView trailingIcon) {
        this.root = root;
        this.anchor = anchor;
        this.button = button;
        this.leadingFrame = leadingFrame;
        this.leadingIcon = leadingIcon;
        this.progress = progress;
        this.checkFrame = checkFrame;
        this.title = title;
        this.divider = divider;
        this.background = background;
        this.trailingIcon = trailingIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
