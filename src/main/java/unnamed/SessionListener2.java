package unnamed;

/**
 * Callbacks for a menu opening and closing, each given its item host.
 */
public interface SessionListener2 {
    public void onOpen(Menu2 menu, MenuItemHost menuItemHost);

    public void onClose(Menu2 menu, MenuItemHost menuItemHost);
}
