package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the site settings bottom sheet (layout 0x7f0c003b) that SiteSettingsBottomSheet
 * builds: the scrolled container of setting rows, the close button and the title.
 */
public final class BottomDialogSiteSettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout container;
    public final NestedScrollView scrollView;
    public final MaterialButton closeButton;
    public final TextView title;

    public BottomDialogSiteSettingsBinding(ConstraintLayout root, LinearLayout container, NestedScrollView scrollView,
            MaterialButton closeButton, TextView title) {
        this.root = root;
        this.container = container;
        this.scrollView = scrollView;
        this.closeButton = closeButton;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
