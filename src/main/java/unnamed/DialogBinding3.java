/*
 * Holds the filter list dialog's views so callers reach them by field instead of by id. inflate
 * builds the layout and finds each view by id, and the constructor stores the dropdown under two
 * field names.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.prideto.berrybrowser.R;

/** View binding of the filter list dialog (layout/dialog_filter_list): the list URL and its update interval, as FilterListsFragment builds it. */
public final class DialogBinding3 implements ViewBinding {
    public final ScrollView scrollView;
    public final TextInputLayout textInputLayout;
    public final TextInputEditText textInput;
    public final MaterialAutoCompleteTextView dropdown;
    /** The same dropdown, as DropdownItemClickListener reads it. */
    public final MaterialAutoCompleteTextView inputView;

    public DialogBinding3(ScrollView scrollView, TextInputLayout textInputLayout, TextInputEditText textInput,
            MaterialAutoCompleteTextView dropdown) {
        this.scrollView = scrollView;
        this.textInputLayout = textInputLayout;
        this.textInput = textInput;
        this.dropdown = dropdown;
        // inputView is the same object as dropdown, so a listener or text set through either name
        // acts on one view.
        this.inputView = dropdown;
    }

    @Override
    public View getRoot() {
        return scrollView;
    }

    public static DialogBinding3 inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view unattached, for the caller to
        // place as dialog content. findViewById gives null for an id the layout lacks, and that
        // null is stored as given.
        ScrollView root = (ScrollView) inflater.inflate(R.layout.dialog_filter_list, null, false);
        return new DialogBinding3(root, root.findViewById(R.id.textInputLayout), root.findViewById(R.id.textInput),
                root.findViewById(R.id.dropdown));
    }
}
