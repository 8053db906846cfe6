/*
 * Binds a layout holding a TextInputLayout and a TextInputEditText. There are three ways to build
 * one: the Context constructor inflates one layout, and inflate2 and inflateVariant each inflate
 * another layout by the same two child ids. Each way looks up both children and throws
 * NullPointerException, naming the missing id, if either is absent. The alias fields point at the
 * same two view objects as layout and editText.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class EditTextBinding implements ViewBinding, TextFieldContent {
    public final TextInputEditText editText;
    public final ConstraintLayout root;
    public final TextInputLayout layout;
    /**
     * Records which path built the binding: 3 for the Context constructor, 0 for inflate2 and 1
     * for inflateVariant.
     */
    public final int layoutVariant;
    // Other names for layout and editText, under which the file dialogs read them.
    public final TextInputLayout inputLayout;
    public final TextInputEditText input;
    // ProfileFragment's file dialogs set the edit text's text under this name.
    public final TextInputEditText messageView;

    /**
     * Inflates with a null parent and without attaching, so the caller must add root to a view
     * hierarchy itself; both children must exist or construction fails.
     */
    public EditTextBinding(Context context) {
        this.layoutVariant = 3;
        Intrinsics.checkNotNullParameter(context, "context");
        View viewScuInflate = LayoutInflater.from(context).inflate(2131493259, null, false);
        int i = 2131296671;
        TextInputEditText textInputEditText = (TextInputEditText) ViewLookup.findChildViewById(viewScuInflate, i);
        if (textInputEditText != null) {
            // The id is assigned inside the call, so if this lookup fails the error below names
            // the layout's id rather than the edit text's.
            TextInputLayout textInputLayout = (TextInputLayout) ViewLookup.findChildViewById(viewScuInflate, i = 2131296833);
            if (textInputLayout != null) {
                // The cast assumes the inflated root is a ConstraintLayout; any other root type
                // throws ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) viewScuInflate;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                this.root = constraintLayout;
                this.layout = textInputLayout;
                this.editText = textInputEditText;
                this.inputLayout = textInputLayout;
                this.input = textInputEditText;
                this.messageView = textInputEditText;
            } else {
                String resourceName = viewScuInflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else {
            String resourceName2 = viewScuInflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }

    /**
     * Stores the given views as they are, with no lookup or null check; the alias fields refer to
     * the same two objects, so a change made through one name shows through the others.
     */
    public EditTextBinding(ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout, int i2) {
        this.layoutVariant = i2;
        this.root = constraintLayout;
        this.editText = textInputEditText;
        this.layout = textInputLayout;
        this.inputLayout = textInputLayout;
        this.input = textInputEditText;
        this.messageView = textInputEditText;
    }

    /**
     * Inflates a layout whose child ids match those inflateVariant uses, and tags the result with
     * variant 0.
     */
    public static EditTextBinding inflate2(LayoutInflater layoutInflater) {
        View viewInflate = layoutInflater.inflate(2131493242, null, false);
        int i = 2131297047;
        TextInputEditText textInputEditText = (TextInputEditText) ViewLookup.findChildViewById(viewInflate, i);
        if (textInputEditText != null) {
            i = 2131297048;
            TextInputLayout textInputLayout = (TextInputLayout) ViewLookup.findChildViewById(viewInflate, i);
            if (textInputLayout != null) {
                return new EditTextBinding((ConstraintLayout) viewInflate, textInputEditText, textInputLayout, 0);
            }
        }
        // Here i holds whichever id was being looked up when a child came back null, so the
        // message names the view that is actually missing.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Does the same lookup as inflate2 on a different layout, and tags the result with variant 1.
     */
    public static EditTextBinding inflateVariant(LayoutInflater layoutInflater) {
        View viewInflate = layoutInflater.inflate(2131493245, null, false);
        int i = 2131297047;
        TextInputEditText textInputEditText = (TextInputEditText) ViewLookup.findChildViewById(viewInflate, i);
        if (textInputEditText != null) {
            i = 2131297048;
            TextInputLayout textInputLayout = (TextInputLayout) ViewLookup.findChildViewById(viewInflate, i);
            if (textInputLayout != null) {
                return new EditTextBinding((ConstraintLayout) viewInflate, textInputEditText, textInputLayout, 1);
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        // All three variants return the same root, so the switch does not change the result.
        switch (layoutVariant) {
            case 0:
            return this.root;
            case 1:
            return this.root;
            default:
            return this.root;
        }
    }
}
