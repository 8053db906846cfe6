// Stands for android.widget.AbsListView: the list whose API-33 selected-child flag CompatApi reads and sets.
package unnamed;

import android.content.Context;
import android.widget.AbsListView;

public abstract class PopupListView extends AbsListView {
    public PopupListView(Context context) {
        super(context);
    }
}
