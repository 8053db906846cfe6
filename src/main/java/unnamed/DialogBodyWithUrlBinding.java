/*
 * Wraps the inflated help dialog body as a view binding whose root is that one view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import jp.prideto.berrybrowser.R;

/** The body of a help dialog: its text. */
public final class DialogBodyWithUrlBinding implements ViewBinding {
    public final View root;

    public DialogBodyWithUrlBinding(View root) {
        this.root = root;
    }

    public static DialogBodyWithUrlBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, not
        // yet attached anywhere.
        return new DialogBodyWithUrlBinding(inflater.inflate(R.layout.dialog_body_with_url, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
