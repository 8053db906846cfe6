package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * ImageSearchDialogFragment's view binding (BatchStatement is the block page's domain sets): the dialog's
 * scroll root, its search button, the image URL field and the drop area for a picked or dropped image.
 */
public final class BatchStatement2 implements ViewBinding {
    public final ScrollView root;
    public final MaterialButton chooseButton;
    public final TextInputEditText urlInput;
    public final View dropArea;

    public BatchStatement2(ScrollView root, MaterialButton chooseButton, TextInputEditText urlInput, View dropArea) {
        this.root = root;
        this.chooseButton = chooseButton;
        this.urlInput = urlInput;
        this.dropArea = dropArea;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
