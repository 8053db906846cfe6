/*
 * Holds the subscription dialog's views exactly as the constructor receives them and returns the
 * root for the ViewBinding contract; it does no inflation or lookup of its own, so the code that
 * creates it must already have found every view.
 */
package unnamed;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Views of the ad-block rule subscription dialog (layout 2131492975) that BrowserActivity binds. */
public final class SubscriptionDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextInputEditText editLocation;
    public final TextInputLayout layoutLocation;
    public final TextView textTitle;

    public SubscriptionDialogBinding(ConstraintLayout root, TextInputEditText editLocation, TextInputLayout layoutLocation, TextView textTitle) {
        this.root = root;
        this.editLocation = editLocation;
        this.layoutLocation = layoutLocation;
        this.textTitle = textTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root stored at construction; no view is created or looked up here.
        return root;
    }
}
