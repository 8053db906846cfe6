/*
 * Holds typed references to an inflated layout's ConstraintLayout root and its icon, divider and
 * title children. The static inflate method builds the instance, and getRoot hands back the root
 * view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import jp.prideto.berrybrowser.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView icon;
    public final View divider;
    public final TextView title;

    public ConstraintItemBinding(View divider, ImageView icon, TextView title, ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.divider = divider;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ConstraintItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The layout is inflated with attachToRoot set to false, so viewGroup only supplies layout
        // parameters and the caller must add the returned root itself.
        View rootView = layoutInflater.inflate(2131494364, viewGroup, false);
        // i always holds the id of the child being looked up, so the exception can name the first
        // missing one. Lookups run in the order icon, divider, title.
        int i = R.id.icon;
        ImageView icon = (ImageView) DurationFactory.findChild(rootView, 2131296660);
        if (icon != null) {
            i = R.id.divider;
            View divider = DurationFactory.findChild(rootView, 2131296733);
            if (divider != null) {
                i = R.id.title;
                TextView title = (TextView) DurationFactory.findChild(rootView, 2131296962);
                if (title != null) {
                    // The cast throws ClassCastException if the inflated root is not a
                    // ConstraintLayout.
                    return new ConstraintItemBinding(divider, icon, title, (ConstraintLayout) rootView);
                }
            }
        }
        // Reached as soon as any lookup returns null; getResourceName turns i into a readable name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
