package unnamed;

import android.content.pm.ActivityInfo;

/**
 * A launcher item that exposes an ActivityInfo.
 */
public interface ActivityInfoSource extends LauncherItem {
    ActivityInfo getActivityInfo();

    /** SortComparator kind 21's name for the item's component (LauncherItem.getComponentName). */
    default android.content.ComponentName getComponent() {
        return getComponentName();
    }
}
