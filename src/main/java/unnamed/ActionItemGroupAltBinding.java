package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import jp.prideto.berrybrowser.R;

/** View binding of layout action_item_group_alt (the menu window's list, ActionItemAdapter). */
public final class ActionItemGroupAltBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout container;

    public ActionItemGroupAltBinding(LinearLayout root, LinearLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActionItemGroupAltBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.action_item_group_alt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionItemGroupAltBinding bind(View rootView) {
        // The row is its own container: the group's icons go straight into it.
        return new ActionItemGroupAltBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }
}
