/*
 * Pair of callbacks that get a Menu and its MenuItemHost on open and on close.
 */
package unnamed;

import android.view.Menu;

public interface SessionListener2 {
    public void onOpen(Menu menu, MenuItemHost menuItemHost);

    public void onClose(Menu menu, MenuItemHost menuItemHost);
}
