/*
 * Binds the browser_item row layout's views. inflate builds the row and, when asked, adds it to
 * the parent, then hands it to bind. bind looks up each required child by id in a fixed order and
 * wraps them in one binding. The first child that is missing stops the lookup and throws a
 * NullPointerException that names that id.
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

import jp.prideto.berrybrowser.R;

/** View binding of layout browser_item: a browsing entry row (BrowserListAdapter.SelectBrowsersActivity): icon, its indicator, title, URL and relative time. */
public final class BrowserItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ImageView indicator;
    public final TextView title;
    public final TextView url;
    public final TextView time;

    public BrowserItemBinding(ConstraintLayout root, ImageView icon, ImageView indicator, TextView title, TextView url, TextView time) {
        this.root = root;
        this.icon = icon;
        this.indicator = indicator;
        this.title = title;
        this.url = url;
        this.time = time;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static BrowserItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then adding the view by hand keeps the row itself as the
        // root that bind receives. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.browser_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BrowserItemBinding bind(View rootView) {
        // id always holds the last id tried, so the error names the first missing view. For
        // example, if icon and indicator are found but title is not, the message names R.id.title.
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.indicator;
            ImageView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.url;
                    TextView url = ViewBindings.findChildViewById(rootView, id);
                    if (url != null) {
                        id = R.id.time;
                        TextView time = ViewBindings.findChildViewById(rootView, id);
                        if (time != null) {
                            // The layout's root must be a ConstraintLayout; any other root type
                            // fails this cast.
                            return new BrowserItemBinding((ConstraintLayout) rootView, icon, indicator, title, url, time);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
