/*
 * View binding for a layout whose root is a ConstraintLayout holding one ImageView. bind looks up
 * the image by its resource id and raises an error naming that id if it is missing; getRoot
 * returns the layout root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;

    public ImageItemBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
    }

    public static ImageItemBinding bind(View view) {
        ImageView imageView =  (ImageView) ViewFinder.findViewById(view, 2131297303);
        if (imageView != null) {
            // The passed view must itself be the ConstraintLayout root, or the cast throws.
            return new ImageItemBinding((ConstraintLayout) view, imageView);
        }
        ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297303)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
