/*
 * Inflates the item_row layout and keeps its root and six child views as fields, so a row holder
 * reads them directly instead of looking each one up on every bind. The static inflate checks that
 * each required id is present, then builds the binding, and getRoot hands back the inflated root
 * for the list to attach.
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

/** View binding of ListAdapter3's item row (layout item_row): the same views as its saved-item row. */
public final class ItemRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View row;
    public final ImageView icon;
    public final ImageView overlay;
    public final MaterialButton button;
    public final TextView title;
    public final TextView subtitle;

    public ItemRowBinding(ConstraintLayout root, View row, ImageView icon, ImageView overlay, MaterialButton button,
            TextView title, TextView subtitle) {
        this.root = root;
        this.row = row;
        this.icon = icon;
        this.overlay = overlay;
        this.button = button;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * The parent supplies layout params, but false leaves the row unattached so that the
     * RecyclerView adds it itself.
     */
    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_row, parent, false);
        // Every id is checked before any field is set, so a layout lacking one fails here with
        // that view's resource name instead of producing a binding with a null field.
        int[] ids = {R.id.row, R.id.icon, R.id.overlay, R.id.button, R.id.title, R.id.subtitle};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // The layout's root view must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        return new ItemRowBinding((ConstraintLayout) view, view.findViewById(R.id.row), view.findViewById(R.id.icon),
                view.findViewById(R.id.overlay), view.findViewById(R.id.button), view.findViewById(R.id.title),
                view.findViewById(R.id.subtitle));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
