package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import jp.prideto.berrybrowser.R;

/** View binding of layout action_item_group (the menu window's list, ActionItemAdapter). */
public final class ActionItemGroupBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout container;

    public ActionItemGroupBinding(LinearLayout root, LinearLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActionItemGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.action_item_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionItemGroupBinding bind(View rootView) {
        // The row is its own container: the group's icons go straight into it.
        return new ActionItemGroupBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }
}
