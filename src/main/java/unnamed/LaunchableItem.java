/*
 * Exposes a label, a ComponentName and an icon Drawable for one item.
 */
package unnamed;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;

public interface LaunchableItem {

    CharSequence getLabel();

    ComponentName getComponentName();

    Drawable getIcon();
}
