/*
 * Starts an intent as a foreground service through one shared, stateless instance.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ForegroundServiceStarter {
   public static final ForegroundServiceStarter instance = new ForegroundServiceStarter();

   public final void start(Context context, Intent intent) {
      context.startForegroundService(intent);
   }
}
