/*
 * Holds one tab's display data (text, icon, description, custom view) and links it to its
 * TabLayout and TabView. The position field decides selection.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class Tab2 {

    public CharSequence contentDescription;
    public Drawable icon;
    public int position;
    public View customView;
    public TabLayout parent;
    public CharSequence text;
    public TabView view;

    /**
     * Selected when the layout's selected position equals this tab's position. No selection is
     * reported as -1, which never matches. Throws if the tab is not attached to a TabLayout.
     */
    public final boolean isSelected() {
        TabLayout tabLayout = this.parent;
        if (tabLayout == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        int position = tabLayout.getSelectedTabPosition();
        return position != -1 && position == this.position;
    }

    /**
     * Requires parent to be set: unlike isSelected, a detached tab fails here with
     * NullPointerException.
     */
    public final void setIcon(Drawable drawable) {
        this.icon = drawable;
        TabLayout tabLayout = this.parent;
        if (tabLayout.M == 1 || tabLayout.P == 2) {
            tabLayout.l(true);
        }
        TabView tabView = this.view;
        // Without a view, the new icon is only stored. With a view, the view is redrawn and its
        // selected flag is resynced with isSelected.
        if (tabView != null) {
            tabView.updateView();
            Tab2 tab = tabView.tab;
            tabView.setSelected(tab != null && tab.isSelected());
        }
    }
}
