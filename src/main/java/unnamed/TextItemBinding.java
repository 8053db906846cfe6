/*
 * Binds the views of the text_list_item row layout into final fields, either by inflating the
 * layout or from a root view that is already inflated. bind looks up six child views by id in a
 * fixed order and builds the binding only when every one is found. The first missing view stops
 * the search and raises a NullPointerException that names that view's resource. The root is cast
 * to ConstraintLayout, so the layout's top view must be one.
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

/**
 * View binding of layout text_list_item: a search dialog suggestion row of text (BookmarkListAdapter variant 0),
 * with the same views as its URL rows (the URL line is hidden for text).
 */
public final class TextItemBinding implements ViewBinding {
    /**
     * The row's top view, which getRoot returns.
     */
    public final ConstraintLayout root;
    public final View clickArea;
    public final ImageView indicatorIcon;
    public final ImageView maskView;
    public final MaterialButton menuButton;
    public final TextView titleText;
    public final TextView urlText;

    /**
     * Takes the views exactly as given and checks none of them, so callers other than bind must
     * pass views that are not null themselves.
     */
    public TextItemBinding(ConstraintLayout root, View clickArea, ImageView indicatorIcon, ImageView maskView,
            MaterialButton menuButton, TextView titleText, TextView urlText) {
        this.root = root;
        this.clickArea = clickArea;
        this.indicatorIcon = indicatorIcon;
        this.maskView = maskView;
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.urlText = urlText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflated without attaching: the RecyclerView attaches the row itself. */
    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent still lets the inflater use its layout params, while attachToRoot false
        // leaves the row unattached.
        return bind(inflater.inflate(R.layout.text_list_item, parent, false));
    }

    public static TextItemBinding bind(View rootView) {
        // id always holds the id being looked up, so after a failed lookup it still names the view
        // that was missing.
        int id = R.id.clickArea;
        View clickArea = ViewBindings.findChildViewById(rootView, id);
        if (clickArea != null) {
            id = R.id.icon;
            // indicatorIcon is looked up under R.id.icon, maskView under R.id.indicator,
            // menuButton under R.id.lastDay and urlText under R.id.tabUrl.
            ImageView indicatorIcon = ViewBindings.findChildViewById(rootView, id);
            if (indicatorIcon != null) {
                id = R.id.indicator;
                ImageView maskView = ViewBindings.findChildViewById(rootView, id);
                if (maskView != null) {
                    // For example, when clickArea, icon and indicator are found but lastDay is
                    // not, id stays R.id.lastDay and the exception names that resource.
                    id = R.id.lastDay;
                    MaterialButton menuButton = ViewBindings.findChildViewById(rootView, id);
                    if (menuButton != null) {
                        id = R.id.titleText;
                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = R.id.tabUrl;
                            TextView urlText = ViewBindings.findChildViewById(rootView, id);
                            if (urlText != null) {
                                // The cast throws ClassCastException if the layout's top view is
                                // not a ConstraintLayout.
                                return new TextItemBinding((ConstraintLayout) rootView, clickArea, indicatorIcon,
                                        maskView, menuButton, titleText, urlText);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
