/*
 * Property reference for ActivityInfo.packageName, with one shared PACKAGE_NAME instance built in
 * the static initializer. get reads the field straight from the receiver, so a receiver that is
 * not an ActivityInfo throws ClassCastException.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class PackageNameProperty extends PropertyReference1Impl {
   public static final PackageNameProperty PACKAGE_NAME;

   static {
      PackageNameProperty property = new PackageNameProperty(ActivityInfo.class, "packageName", "getPackageName()Ljava/lang/String;");
      PACKAGE_NAME = property;
   }

   public PackageNameProperty(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }

   @Override
   public final Object get(Object receiver) {
      return ((ActivityInfo)receiver).packageName;
   }
}
