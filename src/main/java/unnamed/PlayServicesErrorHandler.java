/*
 * Handles a message whose what is 1 by checking Play services availability, using
 * PlayServicesVersion.version. For status 1, 2, 3 or 9 it shows an error notification, with a
 * resolution PendingIntent when one exists, and any other message is only logged.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class PlayServicesErrorHandler extends LooperHandler {
   public final AvailabilityChecker availability;
   public final Context context;

   public PlayServicesErrorHandler(AvailabilityChecker availability, Context context) {
      // Uses the calling thread's looper, and falls back to the main looper on threads that have
      // none.
      super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), (byte)0);
      this.availability = availability;
      // Keeps the application context, so the handler does not hold on to an Activity.
      this.context = context.getApplicationContext();
   }

   @Override
   public final void handleMessage(Message message) {
      int what = message.what;
      if (what != 1) {
         Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + what);
      } else {
         int version = PlayServicesVersion.version;
         AvailabilityChecker availability = this.availability;
         Context context = this.context;
         int status = availability.checkAvailability(context, version);
         int errorCode = ErrorCodes.code;
         if (status == 1 || status == 2 || status == 3 || status == 9) {
            Intent intent = availability.getErrorResolutionIntent(status, context, "n");
            PendingIntent pendingIntent;
            // With no resolution intent the PendingIntent is null, and the notification is still
            // shown.
            if (intent == null) {
               pendingIntent = null;
            } else {
               pendingIntent = PendingIntent.getActivity(context, 0, intent, 201326592);
            }

            availability.showErrorNotification(context, status, pendingIntent);
         }
      }

   }
}
