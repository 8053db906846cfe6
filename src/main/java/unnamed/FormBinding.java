/*
 * View binding for a form made of a ConstraintLayout root, a dropdown, a text input and that
 * input's layout. The constructor stores each view once under a base name and again under the
 * alias names other classes read, so every alias points at the same view object as its base field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding implements ViewBinding {
    public final ConstraintLayout layout;
    public final MaterialAutoCompleteTextView menu;
    public final TextInputEditText text;
    public final TextInputLayout til;
    // The same views under the names BookmarkAllDialog reads them by.
    public final ConstraintLayout root;
    public final MaterialAutoCompleteTextView dropdown;
    public final TextInputEditText editText;
    // And under the names BookmarkAllDialogFragment reads them by.
    public final MaterialAutoCompleteTextView parentSelector;
    public final TextInputEditText nameText;
    public final TextInputLayout nameLayout;
    // And the input under the name BookmarkAllDialog's OK reads (DialogActionListener2 kind 0).
    public final TextInputEditText titleEdit;

    /**
     * Aliases are filled from the same arguments as the base fields. If a parameter changes, every
     * field that shares it changes with it.
     */
    public FormBinding(ConstraintLayout constraintLayout, MaterialAutoCompleteTextView materialAutoCompleteTextView, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        this.layout = constraintLayout;
        this.menu = materialAutoCompleteTextView;
        this.text = textInputEditText;
        this.til = textInputLayout;
        this.root = constraintLayout;
        this.dropdown = materialAutoCompleteTextView;
        this.editText = textInputEditText;
        this.parentSelector = materialAutoCompleteTextView;
        this.nameText = textInputEditText;
        this.nameLayout = textInputLayout;
        this.titleEdit = textInputEditText;
    }

    @Override
    public final View getRoot() {
        // layout and root hold the same ConstraintLayout, so either name gives the view returned
        // here.
        return this.layout;
    }
}
