package unnamed;

import java.lang.reflect.Field;

public abstract class AndroidVersion {

   /**
    * The current Android SDK level, or {@code null} if unknown.
    */
   public static final Integer SDK_INT = nullable(getCurrentAndroidSdkLevel());

   /**
    * Returns the {@code Integer} value of the {@code android.os.Build.VERSION.SDK_INT} constant, or
    * {@code null} if it is unknown.
    */
   private static Integer getCurrentAndroidSdkLevel() {
      try {
         // Looked up by reflection, so this class still loads without the Android classes; any
         // failure yields null.
         final Class buildClass = Class.forName("android.os.Build$VERSION");
         final Field sdkIntField = buildClass.getField("SDK_INT");
         final Object sdkInt = sdkIntField.get(null);
         return sdkInt instanceof Integer ? (Integer) sdkInt : null;
      } catch (Throwable t) {
         // Not readable here; treat the level as unknown.
         return null;
      }
   }

   private static Integer nullable(final Integer num) {
      // Zero and negative levels are treated as unknown.
      return (num == null || num <= 0) ? null : num;
   }
}
