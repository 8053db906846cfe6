// Stands for androidx.appcompat.view.menu.MenuPresenter.Callback: b is onCloseMenu, p is onOpenSubMenu.
package unnamed

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

interface jr3 : MenuPresenter.Callback {
    fun b(menu: MenuBuilder, allMenusAreClosing: Boolean)

    fun p(subMenu: MenuBuilder): Boolean

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) = b(menu, allMenusAreClosing)

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean = p(subMenu)
}
