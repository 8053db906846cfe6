package unnamed;

import android.content.pm.ActivityInfo;

/**
 * A launcher item that exposes an ActivityInfo.
 */
public interface ActivityInfoSource extends LauncherItem {
    ActivityInfo getActivityInfo();
}
