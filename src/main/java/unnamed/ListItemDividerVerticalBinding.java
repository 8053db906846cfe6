/*
 * Wraps the vertical divider from layout list_item_divider_vertical as a ViewBinding, inflated
 * without any parent, for the menu list's adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;

import jp.prideto.berrybrowser.R;

/** View binding of layout list_item_divider_vertical (the menu window's list, ActionItemAdapter). */
public final class ListItemDividerVerticalBinding implements ViewBinding {
    public final MaterialDivider root;

    public ListItemDividerVerticalBinding(MaterialDivider root) {
        this.root = root;
    }

    @Override
    public MaterialDivider getRoot() {
        return root;
    }

    public static ListItemDividerVerticalBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached
        // here, so the code that adds it later decides its params.
        return bind(inflater.inflate(R.layout.list_item_divider_vertical, null, false));
    }

    public static ListItemDividerVerticalBinding bind(View rootView) {
        // The root view must be a MaterialDivider, or this cast fails with ClassCastException.
        return new ListItemDividerVerticalBinding((MaterialDivider) rootView);
    }
}
