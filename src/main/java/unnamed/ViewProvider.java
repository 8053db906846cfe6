/*
 * Supplies a view together with a badge count, which is returned as a boxed Integer.
 */
package unnamed;

import android.view.View;

public interface ViewProvider {
   Integer getBadgeCount();

   View getView();
}
