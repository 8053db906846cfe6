/*
 * Describes a view's size and start and end margins, and builds its LayoutParams.
 */
package unnamed;

import android.view.ViewGroup;

public interface ViewLayoutSpec {
    ViewGroup.LayoutParams createLayoutParams();

    int getHeight();

    int getMarginEnd();

    int getMarginStart();

    int getWidth();
}
