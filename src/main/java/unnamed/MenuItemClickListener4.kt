// ToolbarInsetsAndMenuListener's menu-click supertype (the built MenuItemClickListener is the action
// list's final menu handler, another thing under that name): a menu item was clicked.
package unnamed

import android.view.MenuItem

fun interface MenuItemClickListener4 {
    fun onMenuItemClick(item: MenuItem)
}
