/*
 * Placeholder ActivityInfoSource built from a context: the label is read once from a string
 * resource, and the icon, an empty ActivityInfo and the component name are each created once, so
 * every getter returns the same object on every call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

public final class FallbackAppInfo implements ActivityInfoSource {
    public final String label;
    public final ActivityInfo activityInfo = new ActivityInfo();
    public final ShapeDrawable icon;
    public final ComponentName componentName;

    public FallbackAppInfo(Context context) {
        // Resolved through the context's resources at construction, so the label follows the
        // locale active at that moment and does not change afterwards.
        this.label = context.getString(2131886883);
        this.icon = new ShapeDrawable();
        this.componentName = new ComponentName("", "");
    }

    @Override // unnamed.ActivityInfoSource
    public final ComponentName getComponentName() {
        return this.componentName;
    }

    @Override // unnamed.ActivityInfoSource
    public final CharSequence getLabel() {
        return this.label;
    }

    @Override // unnamed.ActivityInfoSource
    public final ActivityInfo getActivityInfo() {
        return this.activityInfo;
    }

    @Override // unnamed.ActivityInfoSource
    public final Drawable getIcon() {
        return this.icon;
    }
}
