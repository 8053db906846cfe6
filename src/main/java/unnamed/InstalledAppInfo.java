// One installed app as DeleteItemAction kinds 25/26 load it (PackageAppInfoProvider): the AppIconInfo that the look-up returns and the ActivityInfoSource row that TextProcessorFragment lists and clicks.
package unnamed;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;

public final class InstalledAppInfo implements ActivityInfoSource, AppIconInfo {
    private final ActivityInfo activityInfo;
    private final CharSequence label;
    private final Drawable icon;

    public InstalledAppInfo(ActivityInfo activityInfo, CharSequence label, Drawable icon) {
        this.activityInfo = activityInfo;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public ActivityInfo getActivityInfo() {
        return activityInfo;
    }

    @Override
    public ComponentName getComponentName() {
        return new ComponentName(activityInfo.packageName, activityInfo.name);
    }

    @Override
    public CharSequence getLabel() {
        return label;
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }
}
