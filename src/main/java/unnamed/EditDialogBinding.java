package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import jp.prideto.berrybrowser.R;

/**
 * View binding of the search-engine edit dialog (layout edit_dialog): a name field and a URL
 * template field, each in its own TextInputLayout. The user-agent dialog uses it for a name and a value.
 */
public final class EditDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextInputLayout nameLayout;
    public final TextInputEditText nameText;
    public final TextInputLayout urlLayout;
    public final TextInputEditText urlText;
    // The same views under the names the user-agent dialog (UserAgentFragment: name and value) and
    // PendingClickListener's search-engine edit read them by.
    public final ConstraintLayout rootView;
    public final TextInputEditText nameEdit;
    public final TextInputEditText valueEdit;
    public final TextInputLayout valueLayout;
    public final TextInputEditText nameInput;
    public final TextInputEditText urlInput;

    public EditDialogBinding(ConstraintLayout root, TextInputLayout nameLayout, TextInputEditText nameText, TextInputLayout urlLayout, TextInputEditText urlText) {
        this.root = root;
        this.nameLayout = nameLayout;
        this.nameText = nameText;
        this.urlLayout = urlLayout;
        this.urlText = urlText;
        this.rootView = root;
        this.nameEdit = nameText;
        this.valueEdit = urlText;
        this.valueLayout = urlLayout;
        this.nameInput = nameText;
        this.urlInput = urlText;
    }

    public static EditDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.edit_dialog, null, false);
        return new EditDialogBinding((ConstraintLayout) view, view.findViewById(R.id.nameLayout), view.findViewById(R.id.nameText),
                view.findViewById(R.id.urlLayout), view.findViewById(R.id.urlText));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
