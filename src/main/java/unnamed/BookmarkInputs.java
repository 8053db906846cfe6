/*
 * Holds the add-bookmark dialog's views as found in its layout, so callers read the title and URL
 * fields without further look-ups; getRoot returns the constraint layout at the top.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The add-bookmark dialog's views (AddBookmarkDialogFragment): title and URL fields with their
 * layouts. ClickHandler kind 2 reads the two fields when OK is pressed.
 */
public final class BookmarkInputs implements ViewBinding {
    /**
     * Returned by getRoot, so it is the view a host attaches.
     */
    public final ConstraintLayout rootView;
    public final TextInputEditText titleField;
    public final TextInputLayout titleLayout;
    public final TextInputEditText urlField;
    public final TextInputLayout urlLayout;
    public final byte kind;

    /**
     * Takes views already found; it does no look-up or null check of its own, so each argument
     * must be the matching view.
     */
    public BookmarkInputs(ConstraintLayout rootView, TextInputEditText titleField, TextInputLayout titleLayout,
                          TextInputEditText urlField, TextInputLayout urlLayout, byte kind) {
        this.rootView = rootView;
        this.titleField = titleField;
        this.titleLayout = titleLayout;
        this.urlField = urlField;
        this.urlLayout = urlLayout;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
