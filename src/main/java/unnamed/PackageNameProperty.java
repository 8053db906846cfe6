package unnamed;

import android.content.pm.ActivityInfo;

/**
 * Reads the packageName field of an ActivityInfo; any other receiver throws ClassCastException.
 */
public final class PackageNameProperty extends lx3 {
   public static final PackageNameProperty PACKAGE_NAME;

   static {
      PackageNameProperty property = new PackageNameProperty(ActivityInfo.class, "packageName", "getPackageName()Ljava/lang/String;");
      PACKAGE_NAME = property;
   }

   public PackageNameProperty(Class owner, String name, String signature) {
      super(owner, name, signature);
   }

   @Override
   public final Object get(Object receiver) {
      return ((ActivityInfo)receiver).packageName;
   }
}
