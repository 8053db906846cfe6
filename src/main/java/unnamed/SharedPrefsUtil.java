package unnamed;

import android.content.Context;

public abstract class SharedPrefsUtil {
   public static final boolean deleteSharedPrefs(Context context, String name) {
      xi2.S(context, "context");
      xi2.S(name, "name");
      // Returns the platform's success flag for deleting that prefs file.
      return context.deleteSharedPreferences(name);
   }
}
