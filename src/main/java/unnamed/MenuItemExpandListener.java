/*
 * Adapts an OnActionExpandListener so it receives converted menu items. Each expand or collapse
 * event passes the platform MenuItem through menuItemConverter, forwards the result to the wrapped
 * listener and returns that listener's answer unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandListener implements MenuItem.OnActionExpandListener
{
    public final MenuItemConverter menuItemConverter;
    public final MenuItem.OnActionExpandListener listener;

    public MenuItemExpandListener(final MenuItemConverter menuItemConverter, final MenuItem.OnActionExpandListener listener) {
        this.menuItemConverter = menuItemConverter;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(final MenuItem menuItem) {
        // Under the platform contract, returning false stops the collapse, so the wrapped listener
        // decides.
        return this.listener.onMenuItemActionCollapse(this.menuItemConverter.convert(menuItem));
    }

    @Override
    public final boolean onMenuItemActionExpand(final MenuItem menuItem) {
        return this.listener.onMenuItemActionExpand(this.menuItemConverter.convert(menuItem));
    }
}
