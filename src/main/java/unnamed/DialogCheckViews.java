// Stands for androidx.appcompat.widget.PopupMenu: the popup menus the list screens anchor to a clicked view.
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public class DialogCheckViews extends PopupMenu {
    /** The popup's menu (getMenu()), under the two names the callers read it by. */
    public final Menu menu;
    public final Menu content;

    public DialogCheckViews(Context context, View anchor, int gravity) {
        super(context, anchor, gravity);
        this.menu = getMenu();
        this.content = this.menu;
    }

    public final void forceShowIcon() {
        setForceShowIcon(true);
    }
}
