// BrowserListAdapter.BookmarkActivity's row binding (layout bookmark_site_row): the lesser shape beside BookmarkItemBinding's
// bookmark_list_item row and BookmarkItemBinding2's bookmark_item row. Views from that adapter's bind: the
// favicon icon, the thumbnail that shows a bitmap or placeholder, the icon's indicator, title and url.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.prideto.berrybrowser.R;

public final class BookmarkItemBinding3 implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ImageView thumbnail;
    public final ImageView indicator;
    public final TextView title;
    public final TextView url;

    public BookmarkItemBinding3(ConstraintLayout root, ImageView icon, ImageView thumbnail, ImageView indicator, TextView title,
            TextView url) {
        this.root = root;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.indicator = indicator;
        this.title = title;
        this.url = url;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passing parent with attach set to false lets the root take the parent's layout params; when
     * attachToParent is true the root is added afterwards, so parent must then be non-null.
     */
    public static BookmarkItemBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bookmark_site_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the five children in the order icon, thumbnail, indicator, title, url and stops at the
     * first one missing.
     */
    public static BookmarkItemBinding3 bind(View rootView) {
        // id always holds the id being looked up, so the exception names that view: for example,
        // with no thumbnail in the layout, id is still R.id.thumbnail when the nesting falls
        // through.
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail != null) {
                id = R.id.indicator;
                ImageView indicator = ViewBindings.findChildViewById(rootView, id);
                if (indicator != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = R.id.url;
                        TextView url = ViewBindings.findChildViewById(rootView, id);
                        if (url != null) {
                            // The cast throws ClassCastException if the layout's top view is not a
                            // ConstraintLayout.
                            return new BookmarkItemBinding3((ConstraintLayout) rootView, icon, thumbnail, indicator, title, url);
                        }
                    }
                }
            }
        }
        // Reached only when a look-up returned null; getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
