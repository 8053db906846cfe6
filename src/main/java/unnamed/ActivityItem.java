/*
 * Wraps an installed activity as a PackageItem: it passes its info, component, label and icon up,
 * and keeps the ActivityInfo as its own typed field.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;

/** A PackageItem whose component is an activity. */
public final class ActivityItem extends PackageItem {
    public final ActivityInfo activityInfo;

    public ActivityItem(ActivityInfo activityInfo, ComponentName component, CharSequence label, Drawable icon) {
        super(activityInfo, component, label, icon);
        this.activityInfo = activityInfo;
    }
}
