/*
 * Holds the bookmark edit dialog's views for direct field access. Each of the three input views is
 * stored twice, once under its layout name and once under the name the edit dialog reads.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of the bookmark edit dialog: parent folder dropdown, title and URL fields. */
public final class DialogBookmarkBinding implements ViewBinding {
    public final ScrollView root;
    public final MaterialAutoCompleteTextView parentName;
    public final TextInputEditText titleField;
    public final TextInputLayout titleLayout;
    public final TextInputEditText urlField;
    public final TextInputLayout urlLayout;
    // The same three views under the names BookmarkEditDialog reads them by.
    public final MaterialAutoCompleteTextView parentInput;
    public final TextInputEditText titleInput;
    public final TextInputEditText urlInput;

    /**
     * Nothing is checked or looked up here: the caller passes views already found in the root, and
     * getRoot returns that ScrollView.
     */
    public DialogBookmarkBinding(ScrollView root, MaterialAutoCompleteTextView parentName, TextInputEditText titleField,
            TextInputLayout titleLayout, TextInputEditText urlField, TextInputLayout urlLayout) {
        this.root = root;
        this.parentName = parentName;
        this.titleField = titleField;
        this.titleLayout = titleLayout;
        this.urlField = urlField;
        this.urlLayout = urlLayout;
        // These aliases are the same objects as parentName, titleField and urlField, so text set
        // through one name is read back through the other.
        this.parentInput = parentName;
        this.titleInput = titleField;
        this.urlInput = urlField;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
