package unnamed;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import jp.prideto.berrybrowser.view_browser.ContentLayout;

/**
 * View binding of the start page's profile placeholder (layout 0x7f0c05f8, inflated by SwitchProvider kind 19):
 * HomePageView sets the button's click, the message text and adds the root.
 */
public final class ProfilePlaceholderBinding implements ViewBinding {
    public final ContentLayout root;
    public final MaterialButton button;
    public final TextView message;

    public ProfilePlaceholderBinding(ContentLayout root, MaterialButton button, TextView message) {
        this.root = root;
        this.button = button;
        this.message = message;
    }

    @Override
    public ContentLayout getRoot() {
        return root;
    }
}
