/*
 * Inflates a row layout and binds its icon, divider and title views, reporting the first one that
 * cannot be found; getRoot returns the inflated ConstraintLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.prideto.berrybrowser.R;
import androidx.viewbinding.ViewBindings;

public final class ItemBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final View divider;
    public final TextView title;

    /**
     * Arguments come as divider, icon, title, root, an order different from the fields.
     */
    public ItemBinding2(View view, ImageView iconView, TextView titleView, ConstraintLayout rootLayout) {
        this.rootView = rootLayout;
        this.icon = iconView;
        this.divider = view;
        this.title = titleView;
    }

    public static ItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        int i;
        // attachToRoot is false: the parent only supplies layout params, and the caller adds the
        // view.
        View inflatedView = layoutInflater.inflate(2131494380, parent, false);
        
        // i is set before each lookup so that, on a miss, the error names the view that failed
        // first.
        i = R.id.icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(inflatedView, 2131296659);
        if (iconView != null) {
            i = R.id.his_divider;
            View dividerView = ViewBindings.findChildViewById(inflatedView, 2131296734);
            if (dividerView != null) {
                i = R.id.his_title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(inflatedView, 2131297471);
                if (titleView != null) {
                    // The inflated root must be a ConstraintLayout for this cast to succeed.
                    return new ItemBinding2(dividerView, iconView, titleView, (ConstraintLayout) inflatedView);
                }
            }
        }
        ErrorUtils.raise("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
