package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.prideto.berrybrowser.R;

/** View binding of layout scroll_edit_text: a scrolling text editor. */
public final class ScrollEditTextBinding implements ViewBinding {
    public final ScrollView root;
    public final EditText editText;

    public ScrollEditTextBinding(ScrollView root, EditText editText) {
        this.root = root;
        this.editText = editText;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static ScrollEditTextBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.scroll_edit_text, null, false));
    }

    public static ScrollEditTextBinding bind(View rootView) {
        EditText editText = ViewBindings.findChildViewById(rootView, R.id.editText);
        if (editText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.editText)));
        }
        return new ScrollEditTextBinding((ScrollView) rootView, editText);
    }
}
