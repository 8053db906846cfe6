// Stands for androidx.appcompat.widget.PopupMenu (the anchored popup menus of the screens).
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import androidx.appcompat.widget.PopupMenu;

public class PopupMenuBuilder extends PopupMenu {
    public final Menu menu;

    public PopupMenuBuilder(Context context, View anchor, int gravity) {
        super(context, anchor, gravity);
        this.menu = getMenu();
    }

    public final void prepare() {
        setForceShowIcon(true);
    }
}
