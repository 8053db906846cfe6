/*
 * View binding that holds a constraint layout with one image view and one text view, and returns
 * the layout as the binding's root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * label holds the ImageView and rootView holds the TextView; the view returned by getRoot is
     * the root field.
     */
    public final ImageView label;
    public final TextView rootView;

    public ItemLayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.root = constraintLayout;
        this.label = imageView;
        this.rootView = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
