package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The colour-entry dialog's views as ColorTextWatcher reads them: the text field's layout (for
 * errors) and the preview swatch.
 */
public final class ColorDialogBinding implements ViewBinding {
    public final View root;
    public final TextInputLayout inputLayout;
    public final ImageView preview;

    public ColorDialogBinding(View root, TextInputLayout inputLayout, ImageView preview) {
        this.root = root;
        this.inputLayout = inputLayout;
        this.preview = preview;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
