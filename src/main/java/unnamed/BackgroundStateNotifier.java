/*
 * Reacts to the app moving between background and foreground: under AppHolder.LOCK it walks every
 * registered AppHolder and, for each with listenersEnabled set, runs the TaskRunner of each
 * listener entry's app, but only on the return to the foreground.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateNotifier implements BackgroundStateListener {
   public static final AtomicReference instance = new AtomicReference<>();

   @Override
   public final void onBackgroundStateChanged(boolean isBackground) {
      synchronized (AppHolder.LOCK) {
         // Loops over a copy of the holders, so changes to INSTANCES made during the loop cannot
         // disturb it.
         ArrayList list = new ArrayList<>(AppHolder.INSTANCES.values());

         for (Object item : list) {
            AppHolder appHolder = (AppHolder) item;
            if (appHolder.listenersEnabled.get()) {
               Log.d("FirebaseApp", "Notifying background state change listeners.");

               for (BackgroundListenerEntry entry : (CopyOnWriteArrayList<BackgroundListenerEntry>) appHolder.backgroundListeners) {
                  AppHolder app = entry.app;
                  // only coming back to the foreground triggers work
                  if (!isBackground) {
                     ((TaskRunner) app.taskRunner.get()).run();
                  }
               }
            }
         }
      }
   }
}
