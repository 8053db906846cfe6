/*
 * Deletes a named shared-preferences file through the context after rejecting null arguments, and
 * returns the platform's success result.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public abstract class SharedPrefsUtil {
   public static final boolean deleteSharedPrefs(Context context, String name) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(name, "name");
      return context.deleteSharedPreferences(name);
   }
}
