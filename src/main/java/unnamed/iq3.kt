// Stands for androidx.appcompat.view.menu.MenuBuilder.Callback: g is onMenuItemSelected, k is onMenuModeChange.
// StandaloneActionMode implements the real names and TaggedDelegate2 the made-up ones, so each pair forwards both ways.
package unnamed

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

interface iq3 : MenuBuilder.Callback {
    fun g(menu: MenuBuilder, item: MenuItem): Boolean = onMenuItemSelected(menu, item)

    fun k(menu: MenuBuilder): Unit = onMenuModeChange(menu)

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean = g(menu, item)

    override fun onMenuModeChange(menu: MenuBuilder): Unit = k(menu)
}
