// ToolbarInsetsAndMenuListener's menu-click supertype (decision 15: the built MenuItemClickListener is the action
// list's final menu handler, another thing under that name): a menu item was clicked.
package unnamed

import android.view.MenuItem

fun interface MenuItemClickListener4 {
    fun onMenuItemClick(item: MenuItem)
}
