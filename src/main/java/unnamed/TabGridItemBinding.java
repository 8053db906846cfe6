/*
 * Builds the view binding for one tab card in the tab grid. inflate expands the tab_grid_item
 * layout, adds it to the parent only when asked, and hands the root to bind. bind looks up each
 * required child by its resource id, in a fixed order. It builds the binding only when every one
 * is found. Otherwise it throws a NullPointerException naming the first id that was missing.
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

import com.google.android.material.card.MaterialCardView;
import jp.prideto.berrybrowser.widget_tab.TopCropImageView;

import jp.prideto.berrybrowser.R;

/** View binding of layout tab_grid_item: one tab as a card of the tab grid. */
public final class TabGridItemBinding implements ViewBinding {
    /**
     * Every field is non-null when the binding comes from bind, because bind returns only after
     * each lookup has succeeded.
     */
    public final ConstraintLayout root;
    public final CheckBox checkBox;
    public final ImageView closeButton;
    public final ImageView favicon;
    public final ImageView centerFavicon;
    public final ImageView centerFaviconBackground;
    public final TopCropImageView thumbnail;
    public final TextView title;
    public final TextView url;

    /**
     * Stores the views exactly as given and checks none of them, so callers other than bind must
     * pass views that are present.
     */
    public TabGridItemBinding(ConstraintLayout root, CheckBox checkBox, ImageView closeButton, ImageView favicon,
            ImageView centerFavicon, ImageView centerFaviconBackground, TopCropImageView thumbnail, TextView title,
            TextView url) {
        this.root = root;
        this.checkBox = checkBox;
        this.closeButton = closeButton;
        this.favicon = favicon;
        this.centerFavicon = centerFavicon;
        this.centerFaviconBackground = centerFaviconBackground;
        this.thumbnail = thumbnail;
        this.title = title;
        this.url = url;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TabGridItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets the inflater take layout params from the
        // parent; the view is added by hand below only when attachToParent is true.
        View root = inflater.inflate(R.layout.tab_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Going through bind means an inflated layout that lacks a view fails the same way a bound
        // one does.
        return bind(root);
    }

    public static TabGridItemBinding bind(View rootView) {
        // id always holds the id being looked up. When a lookup returns null, control falls out of
        // the nested ifs with that id. For example, if the checkBox is found but closeButton is
        // not, id is R.id.closeButton when the exception is built.
        int id = R.id.tabCard;
        // The card itself must be present, even though the binding keeps no field for it.
        MaterialCardView tabCard = ViewBindings.findChildViewById(rootView, id);
        if (tabCard != null) {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = R.id.closeButton;
                ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
                if (closeButton != null) {
                    id = R.id.favicon;
                    ImageView favicon = ViewBindings.findChildViewById(rootView, id);
                    if (favicon != null) {
                        id = R.id.fifthToolbarSlot;
                        ImageView centerFavicon = ViewBindings.findChildViewById(rootView, id);
                        if (centerFavicon != null) {
                            id = R.id.sixthToolbarSlot;
                            ImageView centerFaviconBackground = ViewBindings.findChildViewById(rootView, id);
                            if (centerFaviconBackground != null) {
                                id = R.id.tabThumbnail;
                                TopCropImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
                                if (thumbnail != null) {
                                    id = R.id.titleView;
                                    TextView title = ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        id = R.id.divider;
                                        // The divider is required in the same way, and it is also
                                        // not kept.
                                        FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
                                        if (divider != null) {
                                            id = R.id.url;
                                            TextView url = ViewBindings.findChildViewById(rootView, id);
                                            if (url != null) {
                                                return new TabGridItemBinding((ConstraintLayout) rootView, checkBox,
                                                        closeButton, favicon, centerFavicon, centerFaviconBackground,
                                                        thumbnail, title, url);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
