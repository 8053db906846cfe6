/*
 * View binding for a layout whose root is a ConstraintLayout holding a title TextView, an icon
 * ImageView and a MaterialButton. getRoot returns that root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ItemViewBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleView;

    public ItemViewBinding(ConstraintLayout rootLayout, TextView titleView, ImageView iconView, MaterialButton actionButton) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
        // The cast only widens ConstraintLayout to View and cannot fail.
        return (View)this.rootLayout;
    }
}
