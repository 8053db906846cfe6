/*
 * Inflates the toolbar_tab layout and holds its root scroll view and the tab row inside it, so
 * callers reach both without looking views up again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.prideto.berrybrowser.R;

/** View binding of toolbar_tab: the tab toolbar's scrolling strip and the row of tab items in it. */
public final class TabToolbarBinding implements ViewBinding {
    public final HorizontalScrollView rootView;
    public final LinearLayout tabContainer;

    public TabToolbarBinding(HorizontalScrollView rootView, LinearLayout tabContainer) {
        this.rootView = rootView;
        this.tabContainer = tabContainer;
    }

    @Override
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    public static TabToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false, so the caller must add the root to a parent itself; a
        // null parent is accepted.
        View rootView = inflater.inflate(R.layout.toolbar_tab, parent, false);
        LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, R.id.tab_container);
        if (tabContainer == null) {
            // Fails at inflation time, naming the missing id's resource name, rather than handing
            // out a binding with a null row.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tab_container)));
        }
        // The cast requires the layout's root element to be a HorizontalScrollView.
        return new TabToolbarBinding((HorizontalScrollView) rootView, tabContainer);
    }
}
