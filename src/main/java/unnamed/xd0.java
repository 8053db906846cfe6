// Stands for androidx.appcompat.widget.PopupMenu: q is its menu (getMenu), Q = show.
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public class xd0 extends PopupMenu {
    public final Menu q;

    public xd0(Context context, View anchor, int gravity) {
        super(context, anchor, gravity);
        this.q = getMenu();
    }

    public final void Q() {
        show();
    }
}
