/*
 * View binding for two layouts, each holding two text input fields with their layouts inside a
 * ConstraintLayout. inflate and inflateVariant each inflate their layout without a parent, look up
 * the four child views by id in a fixed order, and return a binding tagged with kind 0 or 1. If
 * any view is missing, the resource name of the id being looked up goes into a
 * NullPointerException. getRoot returns the same ConstraintLayout for either kind.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFieldsBinding implements ViewBinding {
    /**
     * Records which factory built the binding: 0 for inflate and 1 for inflateVariant.
     */
    public final int kind;

    public final ConstraintLayout rootView;

    public final TextInputEditText firstEditText;

    public final TextInputLayout firstLayout;

    public final TextInputEditText secondEditText;

    public final TextInputLayout secondLayout;

    public InputFieldsBinding(
            ConstraintLayout rootView, TextInputEditText editText,
                              TextInputLayout layout, TextInputEditText editText2,
                              TextInputLayout layout2, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.firstEditText = editText;
        this.firstLayout = layout;
        this.secondEditText = editText2;
        this.secondLayout = layout2;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    public static InputFieldsBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with a null parent and attachToRoot false, so the caller must add
        // the root view to a parent itself.
        View rootView = inflater.inflate(2131493284, null, false);
        int id;
        // id is updated before each lookup, so on failure it names the first view not found. For
        // example, if the first edit text is found but its layout is not, the error names the
        // second id.
        id = 2131297333;
        TextInputEditText editText = ((TextInputEditText) ViewFinder.findChildViewById(rootView, 2131297333));
        if (editText != null) {
            id = 2131297334;
            TextInputLayout layout = ((TextInputLayout) ViewFinder.findChildViewById(rootView, 2131297334));
            if (layout != null) {
                id = 2131297391;
                TextInputEditText editText2 = ((TextInputEditText) ViewFinder.findChildViewById(rootView, 2131297391));
                if (editText2 != null) {
                    id = 2131297394;
                    TextInputLayout layout2 = ((TextInputLayout) ViewFinder.findChildViewById(rootView, 2131297394));
                    if (layout2 != null) {
                        // The cast requires the layout's root to be a ConstraintLayout; any other
                        // root throws ClassCastException.
                        return new InputFieldsBinding((ConstraintLayout) rootView, editText, layout, editText2, layout2, 0);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static InputFieldsBinding inflateVariant(LayoutInflater inflater) {
        // Same lookup order and failure handling as inflate, using this layout's own ids, and the
        // result is tagged with kind 1.
        View rootView = inflater.inflate(2131493292, null, false);
        int id;
        id = 2131296963;
        TextInputEditText editText = ((TextInputEditText) ViewFinder.findChildViewById(rootView, 2131296963));
        if (editText != null) {
            id = 2131296964;
            TextInputLayout layout = ((TextInputLayout) ViewFinder.findChildViewById(rootView, 2131296964));
            if (layout != null) {
                id = 2131297241;
                TextInputEditText editText2 = ((TextInputEditText) ViewFinder.findChildViewById(rootView, 2131297241));
                if (editText2 != null) {
                    id = 2131297242;
                    TextInputLayout layout2 = ((TextInputLayout) ViewFinder.findChildViewById(rootView, 2131297242));
                    if (layout2 != null) {
                        return new InputFieldsBinding((ConstraintLayout) rootView, editText, layout, editText2, layout2, 1);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
