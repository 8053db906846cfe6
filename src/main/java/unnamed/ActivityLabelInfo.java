// Named only by BrowserTaskLambda kind(s) 10 that no file creates; members from those calls.
package unnamed;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;

/** An installed activity as a list shows it, with its ActivityInfo kept. */
public final class ActivityLabelInfo extends PackageLabelInfo {
    public final ActivityInfo activityInfo;

    public ActivityLabelInfo(ActivityInfo activityInfo, ComponentName componentName, CharSequence label, Drawable icon) {
        super(componentName, label, icon);
        this.activityInfo = activityInfo;
    }
}
