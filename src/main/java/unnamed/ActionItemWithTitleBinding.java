/*
 * Binds the action_item_with_title row: inflate builds the row, adds it to the parent only when
 * asked, then bind finds the icon and label children and wraps them with the root. If either child
 * is missing, bind throws a NullPointerException naming that id's resource name, so a layout that
 * drops or renames one fails here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.prideto.berrybrowser.R;

/** View binding of layout action_item_with_title (the menu window's list, ActionItemAdapter). */
public final class ActionItemWithTitleBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView label;

    public ActionItemWithTitleBinding(LinearLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActionItemWithTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the row itself rather than the parent, which is what
        // bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.action_item_with_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionItemWithTitleBinding bind(View rootView) {
        ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.icon)));
        }
        TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.label)));
        }
        // The layout's root must be a LinearLayout, or this cast fails.
        return new ActionItemWithTitleBinding((LinearLayout) rootView, icon, label);
    }
}
