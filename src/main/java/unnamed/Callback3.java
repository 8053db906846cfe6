/*
 * Callback that receives a MenuBuilder through its single accept method.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public interface Callback3 {
    void accept(MenuBuilder menuBuilder);
}
