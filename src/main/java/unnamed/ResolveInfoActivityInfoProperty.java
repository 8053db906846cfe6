/*
 * Shared Kotlin property reference to ResolveInfo.activityInfo. get casts its argument to
 * ResolveInfo and reads the field directly, so any other argument type throws ClassCastException.
 */
package unnamed;

import android.content.pm.ResolveInfo;

public final class ResolveInfoActivityInfoProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final ResolveInfoActivityInfoProperty INSTANCE = new ResolveInfoActivityInfoProperty(ResolveInfo.class, "activityInfo", "getActivityInfo()Landroid/content/pm/ActivityInfo;");

    public ResolveInfoActivityInfoProperty(Class clazz, String name, String sig) {
        super(clazz, name, sig, 0);
    }

    @Override
    public final Object get(Object obj) {
        ResolveInfo receiver = (ResolveInfo) obj;
        return receiver.activityInfo;
    }
}
