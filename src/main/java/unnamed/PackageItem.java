package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageItemInfo;
import android.graphics.drawable.Drawable;

/**
 * An installed app component as the "open with" lists load it (SuspendActionContinuation2 kind 10):
 * its package info, component name, and the label and icon its package manager gives.
 */
public class PackageItem {
    public final PackageItemInfo info;
    public final ComponentName component;
    public final CharSequence label;
    public final Drawable icon;

    public PackageItem(PackageItemInfo info, ComponentName component, CharSequence label, Drawable icon) {
        this.info = info;
        this.component = component;
        this.label = label;
        this.icon = icon;
    }
}
