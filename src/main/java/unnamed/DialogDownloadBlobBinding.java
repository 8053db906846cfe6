package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of the blob download dialog (layout/dialog_download_blob), as BlobDownloadDialog.onCreateDialog builds it. */
public final class DialogDownloadBlobBinding implements ViewBinding {
    public final ScrollView root;
    public final TextInputEditText fileNameInput;
    public final TextInputLayout fileNameLayout;
    public final MaterialAutoCompleteTextView locationInput;
    /** The same view under the name BrowserTaskLambda kind 3 writes the chosen folder into. */
    public final MaterialAutoCompleteTextView locationField;

    public DialogDownloadBlobBinding(ScrollView root, TextInputEditText fileNameInput, TextInputLayout fileNameLayout,
            MaterialAutoCompleteTextView locationInput) {
        this.root = root;
        this.fileNameInput = fileNameInput;
        this.fileNameLayout = fileNameLayout;
        this.locationInput = locationInput;
        this.locationField = locationInput;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
