/*
 * Relays a foreground or background change to the listeners of each app instance whose
 * backgrounded flag is set. The instance map is read under AppInstance.LOCK and copied before
 * iteration. For each listener, the owning app's provider gets dispatchBackground only when
 * background is false.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class AppForegroundNotifier implements ForegroundStateListener {
   public static final AtomicReference INSTANCE_HOLDER = new AtomicReference<>();

   @Override
   public final void onBackgroundStateChanged(boolean background) {
      synchronized (AppInstance.LOCK) {
         ArrayList apps = new ArrayList<>(AppInstance.INSTANCES.values());
         int size = apps.size();
         int i = 0;
         while (i < size) {
            Object item = apps.get(i);
            i++;
            AppInstance app = (AppInstance) item;
            if (app.backgrounded.get()) {
               Log.d("FirebaseApp", "Notifying background state change listeners.");
               // CopyOnWriteArrayList iteration runs over a snapshot, so listeners added or
               // removed meanwhile do not disturb this loop.
               for (BackgroundListener listener : (CopyOnWriteArrayList<BackgroundListener>) app.listeners) {
                  AppInstance owner = listener.app;
                  if (!background) {
                     ((ComponentProvider) owner.provider.get()).dispatchBackground();
                  }
               }
            }
         }
      }
   }
}
