package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.prideto.berrybrowser.R;

/** View binding of layout closed_tab_action: a host row with a button (BrowserListAdapter.ThirdPartyCookieAdapter): icon, its indicator, host and the row's button. */
public final class ClosedTabActionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ImageView indicator;
    public final TextView title;
    public final ImageButton button;

    public ClosedTabActionBinding(ConstraintLayout root, ImageView icon, ImageView indicator, TextView title, ImageButton button) {
        this.root = root;
        this.icon = icon;
        this.indicator = indicator;
        this.title = title;
        this.button = button;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ClosedTabActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.closed_tab_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClosedTabActionBinding bind(View rootView) {
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.indicator;
            ImageView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.button;
                    ImageButton button = ViewBindings.findChildViewById(rootView, id);
                    if (button != null) {
                        return new ClosedTabActionBinding((ConstraintLayout) rootView, icon, indicator, title, button);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
