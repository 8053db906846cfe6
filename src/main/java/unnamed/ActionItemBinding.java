/*
 * Holds the views of one action row. They are either inflated and bound from layout action_item or
 * assembled from views an expandable list already has. bind looks up the title, icon and button in
 * turn and throws if any is absent. The second constructor leaves button null, so code using that
 * shape must not touch it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import jp.prideto.berrybrowser.R;

/** View binding of layout action_item: one action as a row with an icon and a button. */
public final class ActionItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ImageView icon;
    public final MaterialButton button;
    /** The row's clickable area: its own view in the expandable lists' shape, else the root. */
    public final View clickArea;

    public ActionItemBinding(ConstraintLayout root, TextView title, ImageView icon, MaterialButton button) {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.button = button;
        // In the inflated shape, the whole row is the click area.
        this.clickArea = root;
    }

    /** The expandable action lists' shape (ExpandableItemAdapter, HeaderItemAdapter): click area, icon, title, root; no button. */
    public ActionItemBinding(View clickArea, ImageView icon, TextView title, ConstraintLayout root) {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.button = null;
        this.clickArea = clickArea;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding afterwards keeps the returned view as the row itself
        // rather than the parent, which bind casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.action_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionItemBinding bind(View rootView) {
        // id always holds the last id looked up, so the failure message names exactly the missing
        // view. For example, a found title with a missing icon reports the icon's resource name.
        int id = R.id.entryTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.itemButton;
                MaterialButton button = ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    return new ActionItemBinding((ConstraintLayout) rootView, title, icon, button);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
