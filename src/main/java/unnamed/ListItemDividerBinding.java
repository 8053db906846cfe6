/*
 * Wraps the divider from layout list_item_divider as a ViewBinding for the menu list's adapter,
 * with inflate creating the view and bind wrapping one that already exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;

import jp.prideto.berrybrowser.R;

/** View binding of layout list_item_divider (the menu window's list, ActionItemAdapter). */
public final class ListItemDividerBinding implements ViewBinding {
    public final MaterialDivider root;

    public ListItemDividerBinding(MaterialDivider root) {
        this.root = root;
    }

    @Override
    public MaterialDivider getRoot() {
        return root;
    }

    public static ListItemDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params; attachToParent
        // decides separately whether the divider is added to it.
        View root = inflater.inflate(R.layout.list_item_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemDividerBinding bind(View rootView) {
        // This cast throws ClassCastException if the layout's root is not a MaterialDivider.
        return new ListItemDividerBinding((MaterialDivider) rootView);
    }
}
