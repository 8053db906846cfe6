/*
 * Looks up the views of the history_item row and keeps them as fields. inflate builds the row from
 * the layout and passes it to bind. bind fetches each required child by id and stops at the first
 * one that is absent. Several fields are named differently from their ids, so bind is where the
 * mapping can be read.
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

/** View binding of layout history_item: one reading-list entry as a selectable row. */
public final class HistoryItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView favicon;
    public final ImageView iconBackground;
    public final View actionButton;
    public final MaterialButton secondaryButton;
    public final ImageView selectedIcon;
    public final ImageView selectionOverlay;
    public final TextView title;
    public final TextView url;

    public HistoryItemBinding(ConstraintLayout root, ImageView favicon, ImageView iconBackground, View actionButton,
            MaterialButton secondaryButton, ImageView selectedIcon, ImageView selectionOverlay, TextView title,
            TextView url) {
        this.root = root;
        this.favicon = favicon;
        this.iconBackground = iconBackground;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.selectedIcon = selectedIcon;
        this.selectionOverlay = selectionOverlay;
        this.title = title;
        this.url = url;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The row is inflated unattached and then added by hand, so bind receives the row itself.
     * Inflating with attach set would hand back the parent instead.
     */
    public static HistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.history_item, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id before searching, so when the chain stops, id holds the first
     * missing view. Views are checked in field order, and the first absence wins.
     */
    public static HistoryItemBinding bind(View rootView) {
        int id = R.id.favicon;
        ImageView favicon = ViewBindings.findChildViewById(rootView, id);
        if (favicon != null) {
            // The faviconOverlay view becomes the iconBackground field.
            id = R.id.faviconOverlay;
            ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
            if (iconBackground != null) {
                // The moreButton view becomes actionButton and is kept as a plain View.
                id = R.id.moreButton;
                View actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    // The editButton view becomes secondaryButton and must be a MaterialButton.
                    id = R.id.editButton;
                    MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
                    if (secondaryButton != null) {
                        id = R.id.selectedIcon;
                        ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
                        if (selectedIcon != null) {
                            // The selectionCheck view becomes the selectionOverlay field.
                            id = R.id.selectionCheck;
                            ImageView selectionOverlay = ViewBindings.findChildViewById(rootView, id);
                            if (selectionOverlay != null) {
                                // The siteTitle and siteUrl views become the title and url fields.
                                id = R.id.siteTitle;
                                TextView title = ViewBindings.findChildViewById(rootView, id);
                                if (title != null) {
                                    id = R.id.siteUrl;
                                    TextView url = ViewBindings.findChildViewById(rootView, id);
                                    if (url != null) {
                                        // The root is cast to ConstraintLayout, so a layout with
                                        // another root type fails here with ClassCastException.
                                        return new HistoryItemBinding((ConstraintLayout) rootView, favicon,
                                                iconBackground, actionButton, secondaryButton, selectedIcon,
                                                selectionOverlay, title, url);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if siteUrl is absent, id is still R.id.siteUrl, and the message ends with
        // that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
