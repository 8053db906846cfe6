/*
 * Adds access to an Android ActivityInfo on top of LaunchableItem.
 */
package unnamed;

import android.content.pm.ActivityInfo;

public interface ActivityInfoProvider extends LaunchableItem {
    ActivityInfo getActivityInfo();
}
