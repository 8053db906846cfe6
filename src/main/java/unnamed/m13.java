/*
 * Declares eight menu callbacks: setup with a Context, closing, submenu opening, callback
 * registration and item hover checks.
 */
package unnamed;

import android.content.Context;

public interface m13 {
    void i(Context context, l03 menu);

    void g();

    void b(l03 menu, boolean closing);

    boolean j(SubMenuModel subMenu);

    void e(MenuCallback callback);

    boolean k();

    boolean d(HoverableItem item);

    boolean f(HoverableItem item);
}
