/*
 * Adds a component name, label and icon to an AppEntry.
 */
package unnamed;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;

public interface LauncherItem extends AppEntry {
    ComponentName getComponentName();

    CharSequence getLabel();

    Drawable getIcon();
}
