/*
 * View binding holding a ConstraintLayout root, a TextView, a TextInputEditText and an ImageView.
 * Its two constructors take the label and the icon in opposite orders and record which one was
 * used in variant.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class ConstraintBinding implements ViewBinding {
    /**
     * 1 when built by the first constructor, 0 by the second.
     */
    public final int variant;
    public final ConstraintLayout największy;
    public final TextView icon;
    public final TextInputEditText label;
    public final ImageView lista;

    public ConstraintBinding(ConstraintLayout root, ConstraintLayout layout, TextView icon,
            TextInputEditText label, ImageView lista) {
        this.variant = 1;
        this.największy = root;
        this.icon = icon;
        this.label = label;
        this.lista = lista;
    }

    public ConstraintBinding(ConstraintLayout root, ConstraintLayout layout, TextInputEditText label,
            TextView icon, ImageView lista) {
        this.variant = 0;
        this.największy = root;
        this.label = label;
        this.icon = icon;
        this.lista = lista;
    }

    /**
     * Both variants return the same root, so variant never changes this result.
     */
    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.największy;
            default:
                return this.największy;
        }
    }
}
