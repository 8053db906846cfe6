/*
 * Runs after an upload request is processed and asks the held service, cast to
 * MeasurementServiceCallback, whether stopping for this start id succeeds. Only then does it log
 * and complete the wakeful intent. The held service must also implement that callback, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

public final class ServiceWakeupRunnable implements Runnable {
   public final ServiceHolder serviceRef;
   public final int startId;
   public final Logger2 logger;
   public final Intent intent;

   public ServiceWakeupRunnable(ServiceHolder serviceRef, int startId, Logger2 logger, Intent intent) {
      this.serviceRef = serviceRef;
      this.startId = startId;
      this.logger = logger;
      this.intent = intent;
   }

   @Override
   public final void run() {
      Service service = (Service)this.serviceRef.service;
      MeasurementServiceCallback callback = (MeasurementServiceCallback)service;
      int startId = this.startId;
      // If stopForStartId returns false, nothing is logged and the intent is left uncompleted.
      if (callback.stopForStartId(startId)) {
         this.logger.verbose.logWithValue(startId, "Local AppMeasurementService processed last upload request. StartId");
         // The completion message goes to a logger obtained from AppMetrics and checked first; the
         // constructor's logger records only the start id.
         Logger2 appLogger = AppMetrics.obtain(service, null, null).logger;
         AppMetrics.checkInitialized(appLogger);
         appLogger.verbose.log("Completed wakeful intent.");
         callback.completeWakefulIntent(this.intent);
      }

   }
}
