// Named only by BrowserTaskLambda kind(s) 10 that no file creates; members from those calls.
package unnamed;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;

/** An installed component as a list shows it: its name, loaded label and icon. */
public class PackageLabelInfo {
    public final ComponentName componentName;
    public final CharSequence label;
    public final Drawable icon;

    public PackageLabelInfo(ComponentName componentName, CharSequence label, Drawable icon) {
        this.componentName = componentName;
        this.label = label;
        this.icon = icon;
    }
}
