/*
 * Builds and holds the views of the URL-pattern dialog's form. inflate inflates the layout with no
 * parent and passes it to bind, which looks up each required child by id and wraps them with the
 * root. Three of the fields alias views that other fields already hold, so a write through either
 * name reaches the same widget.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.prideto.berrybrowser.R;

/**
 * View binding of layout dialog_pattern_open (OpenUrlPatternDialog): the URL pattern field, the
 * match-pattern and close-tab switches and the field that picks how a matching URL is opened.
 */
public final class DialogPatternOpenBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextInputEditText pattern;
    public final TextInputLayout patternLayout;
    public final MaterialSwitch matchSwitch;
    public final MaterialSwitch closeSwitch;
    public final MaterialAutoCompleteTextView resolver;
    /** The same three views under the names ListItemClickListener's open-with branch uses. */
    public final MaterialAutoCompleteTextView appInput;
    public final MaterialSwitch patternCheck;
    public final TextInputEditText patternInput;

    public DialogPatternOpenBinding(LinearLayout root, TextInputEditText pattern, TextInputLayout patternLayout,
            MaterialSwitch matchSwitch, MaterialSwitch closeSwitch, MaterialAutoCompleteTextView resolver) {
        this.root = root;
        this.pattern = pattern;
        this.patternLayout = patternLayout;
        this.matchSwitch = matchSwitch;
        this.closeSwitch = closeSwitch;
        this.resolver = resolver;
        this.appInput = resolver;
        this.patternCheck = matchSwitch;
        this.patternInput = pattern;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent and attachToParent false, so the returned root is not attached
     * to any view and carries no parent layout params.
     */
    public static DialogPatternOpenBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_pattern_open, null, false));
    }

    public static DialogPatternOpenBinding bind(View rootView) {
        // id always holds the id currently being looked up, so a null lookup falls through the
        // nested checks to the throw naming that id. For example, if pattern and pattern_layout
        // are found but match_switch is not, the message names match_switch.
        int id = R.id.pattern;
        TextInputEditText pattern = ViewBindings.findChildViewById(rootView, id);
        if (pattern != null) {
            id = R.id.pattern_layout;
            TextInputLayout patternLayout = ViewBindings.findChildViewById(rootView, id);
            if (patternLayout != null) {
                id = R.id.match_switch;
                MaterialSwitch matchSwitch = ViewBindings.findChildViewById(rootView, id);
                if (matchSwitch != null) {
                    id = R.id.close_switch;
                    MaterialSwitch closeSwitch = ViewBindings.findChildViewById(rootView, id);
                    if (closeSwitch != null) {
                        id = R.id.resolver;
                        MaterialAutoCompleteTextView resolver = ViewBindings.findChildViewById(rootView, id);
                        if (resolver != null) {
                            // Reached only after all five children were found; the cast assumes
                            // the layout's root is a LinearLayout, and any other root type throws
                            // ClassCastException here.
                            return new DialogPatternOpenBinding((LinearLayout) rootView, pattern, patternLayout,
                                    matchSwitch, closeSwitch, resolver);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the kept id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
