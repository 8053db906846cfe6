/*
 * Exposes ActivityInfo.packageName as a Kotlin property reference: the shared INSTANCE carries the
 * owner class, the property name and the getter signature, and get reads the field straight from
 * the receiver.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class ActivityPackageNameProperty extends PropertyReference1Impl {
   public static final ActivityPackageNameProperty INSTANCE = new ActivityPackageNameProperty(ActivityInfo.class, "packageName", "getPackageName()Ljava/lang/String;");

   @Override
   public final Object get(Object receiver) {
      return ((ActivityInfo) receiver).packageName;
   }

   public ActivityPackageNameProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
