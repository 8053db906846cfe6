/*
 * Builds the views of one cookie-host row: inflate creates the layout and passes its root to bind,
 * which finds the four required children by id and wraps them together with the root. The lookups
 * run in a fixed order and stop at the first child that is missing, so a layout without any one of
 * them fails when the row is bound, not later when a field is read.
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

/** View binding of layout cookie_host_item: a cookie host row (BrowserListAdapter.Activity): icon, its indicator, host and cookie count. */
public final class CookieHostItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ImageView indicator;
    public final TextView title;
    public final TextView count;

    public CookieHostItemBinding(ConstraintLayout root, ImageView icon, ImageView indicator, TextView title, TextView count) {
        this.root = root;
        this.icon = icon;
        this.indicator = indicator;
        this.title = title;
        this.count = count;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CookieHostItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still gives the row the parent's layout params; it
        // is added to the parent below only when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.cookie_host_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CookieHostItemBinding bind(View rootView) {
        // id is reassigned before each lookup, so when one fails the message names that view; for
        // example, a missing title names R.id.title's resource.
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.indicator;
            ImageView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.count;
                    TextView count = ViewBindings.findChildViewById(rootView, id);
                    if (count != null) {
                        // The root is cast to ConstraintLayout, so a layout whose top view has
                        // another type throws ClassCastException here.
                        return new CookieHostItemBinding((ConstraintLayout) rootView, icon, indicator, title, count);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
