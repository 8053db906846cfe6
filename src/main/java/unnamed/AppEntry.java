package unnamed;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;

/**
 * A launchable entry as ConverterDispatcher and DispatchCallback2 read it: LauncherItem under this name, its component
 * also read as its origin.
 */
public interface AppEntry {
    ComponentName getComponentName();

    CharSequence getLabel();

    Drawable getIcon();

    default ComponentName getOrigin() {
        return getComponentName();
    }
}
