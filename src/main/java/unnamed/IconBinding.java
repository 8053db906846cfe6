/*
 * Inflates a layout whose root is a ConstraintLayout, finds its required ImageView child and wraps
 * both in a ViewBinding whose getRoot returns that root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final ImageView icon;

    public IconBinding(ConstraintLayout constraintLayout, ImageView imageView, int i) {
        this.variant = i;
        this.root = constraintLayout;
        this.icon = imageView;
    }

    @Override
    public final View getRoot() {
        // Both branches return the same root, so variant never changes the result.
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }

    public static IconBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131493734, null, false);
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296799);
        if (imageView != null) {
            // The inflate factory always sets variant to 1.
            return new IconBinding((ConstraintLayout) inflate, imageView, 1);
        }
        // A layout without the child throws a NullPointerException naming the missing resource
        // instead of returning a binding without its icon.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296799)));
    }
}
