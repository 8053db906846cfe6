/*
 * Picks one SystemBarRectProvider singleton by the running API level, testing thresholds from
 * highest to lowest. TAG holds the provider type's simple name.
 */
package unnamed;

import android.os.Build;

public final class CompatFactory {
   public static final CompatFactory instance = new CompatFactory();
   public static final String TAG = SystemBarRectProvider.class.getSimpleName();

   public static SystemBarRectProvider selectImpl() {
      int apiLevel = Build.VERSION.SDK_INT;
      // Order matters: API 29 fails the 30 test and gets BrushCompanion, API 28 gets
      // SessionConfigSerializer, and anything below 28 gets CrashlyticsLogger.
      if (apiLevel >= 30) {
         SystemBarRectProviderApi30 format = SystemBarRectProviderApi30.INSTANCE;
         return (SystemBarRectProvider)format;
      } else if (apiLevel >= 29) {
         BrushCompanion info = BrushCompanion.INSTANCE;
         return (SystemBarRectProvider)info;
      } else if (apiLevel >= 28) {
         SessionConfigSerializer session = SessionConfigSerializer.INSTANCE;
         return (SystemBarRectProvider)session;
      } else {
         CrashlyticsLogger crashlytics = CrashlyticsLogger.INSTANCE;
         return (SystemBarRectProvider)crashlytics;
      }
   }
}
