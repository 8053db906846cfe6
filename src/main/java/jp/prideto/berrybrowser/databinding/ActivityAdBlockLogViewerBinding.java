/*
 * Wraps the inflated activity_ad_block_log_viewer layout, whose root view must be a FrameLayout,
 * behind the ViewBinding interface.
 */
package jp.prideto.berrybrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import jp.prideto.berrybrowser.R;

/** View binding of layout activity_ad_block_log_viewer: one container filling the screen (adblock/ui AdBlockLogViewerActivity). */
public final class ActivityAdBlockLogViewerBinding implements ViewBinding {
    public final FrameLayout root;

    public ActivityAdBlockLogViewerBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityAdBlockLogViewerBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the view is returned unattached, so the caller
        // must set it as the content view itself.
        View root = inflater.inflate(R.layout.activity_ad_block_log_viewer, null, false);
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        return new ActivityAdBlockLogViewerBinding((FrameLayout) root);
    }
}
