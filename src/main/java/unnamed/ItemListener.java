// Named only by BookmarkPickFragment's implements; members are the list callbacks it overrides.
package unnamed;

import android.view.View;

public interface ItemListener {
    boolean isItemSelectable(long id);

    void onItemClick(int position, Object item);

    void onItemBound(int position, TitledNode item, View view);

    boolean showItemOptions(int position, Object item, View view);
}
