package unnamed;

import android.content.pm.ResolveInfo;
import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference that reads ResolveInfo.activityInfo (CustomTabsLauncher maps the VIEW handlers through it
 * and then through ActivityPackageNameProperty). The signature names the matching JVM getter.
 */
public final class ActivityInfoProperty extends PropertyReference1Impl {
   public static final ActivityInfoProperty INSTANCE = new ActivityInfoProperty(ResolveInfo.class, "activityInfo", "getActivityInfo()Landroid/content/pm/ActivityInfo;");

   @Override
   public final Object get(Object receiver) {
      return ((ResolveInfo) receiver).activityInfo;
   }

   public ActivityInfoProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
