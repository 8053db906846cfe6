/*
 * Wraps the views of one site row. bind looks up eight required children of an inflated site_item
 * root by id, in a fixed order, and builds the bookmark-row form. inflate can attach the row to
 * its parent before binding. A second constructor builds a smaller form with a host name and an
 * icon background and leaves the bookmark-row views null, so code reading either form must allow
 * for the fields the other form leaves null. getIcon hands out the favicon under another name.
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

/** View binding of layout site_item: one bookmarked site as a row of the bookmark list. */
public final class SiteItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView favicon;
    public final ImageView checkMark;
    public final View moreButton;
    public final MaterialButton dragHandle;
    public final ImageView selectedIcon;
    public final ImageView overlay;
    public final TextView title;
    public final TextView url;
    /** The site rows of ListSubmitter (layout 0x7f0c02b1): host name and the icon's background; null in site_item. */
    public final TextView name;
    public final ImageView iconBackground;

    public SiteItemBinding(ConstraintLayout root, ImageView favicon, ImageView checkMark, View moreButton,
            MaterialButton dragHandle, ImageView selectedIcon, ImageView overlay, TextView title, TextView url) {
        this.root = root;
        this.favicon = favicon;
        this.checkMark = checkMark;
        this.moreButton = moreButton;
        this.dragHandle = dragHandle;
        this.selectedIcon = selectedIcon;
        this.overlay = overlay;
        this.title = title;
        this.url = url;
        // Every final field must be assigned in each constructor, so the two views this form lacks
        // are set to null explicitly.
        this.name = null;
        this.iconBackground = null;
    }

    /** ListSubmitter's site row (root, host name, favicon, icon background); the bookmark-row views are null. */
    public SiteItemBinding(ConstraintLayout root, TextView name, ImageView favicon, ImageView iconBackground) {
        this.root = root;
        this.name = name;
        this.favicon = favicon;
        this.iconBackground = iconBackground;
        this.checkMark = null;
        this.moreButton = null;
        this.dragHandle = null;
        this.selectedIcon = null;
        this.overlay = null;
        this.title = null;
        this.url = null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SiteItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is always inflated unattached and added by hand only on request, so the layout
        // still gets parent's layout parameters while the caller decides when it joins parent.
        View root = inflater.inflate(R.layout.site_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SiteItemBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a failed lookup it still holds the id of
        // the first missing view. For example, if siteTitle is absent, id ends as R.id.siteTitle
        // and the exception names that resource.
        int id = R.id.favicon;
        ImageView favicon = ViewBindings.findChildViewById(rootView, id);
        if (favicon != null) {
            // Field names and ids differ here: checkMark holds faviconOverlay, dragHandle holds
            // editButton and overlay holds selectionCheck. Keep that mapping when changing the
            // layout.
            id = R.id.faviconOverlay;
            ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
            if (checkMark != null) {
                id = R.id.moreButton;
                View moreButton = ViewBindings.findChildViewById(rootView, id);
                if (moreButton != null) {
                    id = R.id.editButton;
                    MaterialButton dragHandle = ViewBindings.findChildViewById(rootView, id);
                    if (dragHandle != null) {
                        id = R.id.selectedIcon;
                        ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
                        if (selectedIcon != null) {
                            id = R.id.selectionCheck;
                            ImageView overlay = ViewBindings.findChildViewById(rootView, id);
                            if (overlay != null) {
                                id = R.id.siteTitle;
                                TextView title = ViewBindings.findChildViewById(rootView, id);
                                if (title != null) {
                                    id = R.id.siteUrl;
                                    TextView url = ViewBindings.findChildViewById(rootView, id);
                                    if (url != null) {
                                        // The root is cast to ConstraintLayout only after all
                                        // eight lookups succeed; a root of another type fails here
                                        // with a ClassCastException.
                                        return new SiteItemBinding((ConstraintLayout) rootView, favicon, checkMark,
                                                moreButton, dragHandle, selectedIcon, overlay, title, url);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; the exception message carries the resource name of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Named only by BitmapLoader3 that no file creates; members from those calls.
    /** The row's icon view under BitmapLoader3's name (favicon). */
    public ImageView getIcon() {
        return favicon;
    }
}
