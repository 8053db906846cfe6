package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of the download dialog: file name, target folder and its check box. */
public final class DialogDownloadBinding implements ViewBinding {
    public final ScrollView root;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputLayout folderLayout;
    public final MaterialAutoCompleteTextView folderInput;
    /** The same view under the name BrowserTaskLambda kind 17 writes the chosen folder into. */
    public final MaterialAutoCompleteTextView locationField;
    /** The same view under the name ListItemClickListener's OtherText branch writes the picked path into. */
    public final MaterialAutoCompleteTextView pathInput;
    public final CheckBox checkBox;

    public DialogDownloadBinding(ScrollView root, TextInputEditText nameInput, TextInputLayout nameLayout,
            TextInputLayout folderLayout, MaterialAutoCompleteTextView folderInput, CheckBox checkBox) {
        this.root = root;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.folderLayout = folderLayout;
        this.folderInput = folderInput;
        this.locationField = folderInput;
        this.pathInput = folderInput;
        this.checkBox = checkBox;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
