/*
 * Binds the tab_list_item row layout. inflate builds the row and optionally adds it to the parent.
 * bind then looks up each required child by id and returns them together, with the
 * ConstraintLayout root as getRoot. Any missing child stops binding with a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.prideto.berrybrowser.R;

/** View binding of layout tab_list_item: one tab as a row of the tab list. */
public final class TabListItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CheckBox checkBox;
    public final ImageView closeButton;
    public final ImageView favicon;
    public final ImageView faviconBackground;
    public final TextView title;
    public final TextView url;

    public TabListItemBinding(ConstraintLayout root, CheckBox checkBox, ImageView closeButton, ImageView favicon,
            ImageView faviconBackground, TextView title, TextView url) {
        this.root = root;
        this.checkBox = checkBox;
        this.closeButton = closeButton;
        this.favicon = favicon;
        this.faviconBackground = faviconBackground;
        this.title = title;
        this.url = url;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The row is always inflated unattached and is added through addView only when attachToParent
     * is true, so parent must be non-null in that case.
     */
    public static TabListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabListItemBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a failed lookup it still holds that id.
        // For example, a missing favicon leaves id at R.id.favicon, and the message names it.
        int id = R.id.checkBox;
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = R.id.favicon;
                ImageView favicon = ViewBindings.findChildViewById(rootView, id);
                if (favicon != null) {
                    id = R.id.faviconOverlay;
                    ImageView faviconBackground = ViewBindings.findChildViewById(rootView, id);
                    if (faviconBackground != null) {
                        id = R.id.titleView;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // The divider must be present for binding to succeed, but it is not
                            // kept in the binding.
                            id = R.id.divider;
                            FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
                            if (divider != null) {
                                id = R.id.url;
                                TextView url = ViewBindings.findChildViewById(rootView, id);
                                if (url != null) {
                                    // The root is cast, so a layout whose root is not a
                                    // ConstraintLayout throws ClassCastException here.
                                    return new TabListItemBinding((ConstraintLayout) rootView, checkBox, closeButton,
                                            favicon, faviconBackground, title, url);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. The children are checked in a fixed
        // order, so the first missing one is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
