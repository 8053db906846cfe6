/*
 * Shares one LayoutInfoListener per Context among any number of callbacks, so the
 * WindowLayoutComponent sees a single registration for each context. Two maps under one lock track
 * the state: context to listener, and callback to context. register reuses an existing listener or
 * creates one and registers it with the component. unregister removes the callback and drops the
 * listener from the map and the component once no callbacks are left.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class WindowLayoutRegistry extends WindowLayoutBase {
   /**
    * Guards both maps and the component add and remove calls, so the maps and the component
    * registrations change together.
    */
   public final ReentrantLock lock = new ReentrantLock();
   public final LinkedHashMap contextToRegistrant = new LinkedHashMap<>();
   public final LinkedHashMap listenerToContext = new LinkedHashMap<>();

   public WindowLayoutRegistry(WindowLayoutComponent component, CanvasStrokeHelper consumerAdapter) {
      super(component, consumerAdapter);
   }

   @Override
   public final void register(Context context, ListenerExecutor executor, WindowListener callback) {
      LinkedHashMap contextToRegistrant = this.contextToRegistrant;
      ReentrantLock lock = this.lock;
      lock.lock();
      try {
         LayoutInfoListener listener = (LayoutInfoListener)contextToRegistrant.get(context);
         Map listenerToContext = this.listenerToContext;
         // A known context reuses its listener, and the component is not called again.
         if (listener != null) {
            listener.addListener(callback);
            listenerToContext.put(callback, context);
         } else {
            LayoutInfoListener newListener = new LayoutInfoListener(context);
            contextToRegistrant.put(context, newListener);
            listenerToContext.put(callback, context);
            newListener.addListener(callback);
            // The component is registered last, after the listener already holds the callback.
            this.component.addWindowLayoutInfoListener(context, (Consumer)newListener);
         }
      } finally {
         lock.unlock();
      }
   }

   @Override
   public final void unregister(WindowListener callback) {
      LinkedHashMap contextToRegistrant = this.contextToRegistrant;
      LinkedHashMap listenerToContext = this.listenerToContext;
      ReentrantLock lock = this.lock;
      lock.lock();
      try {
         Context context = (Context)listenerToContext.get(callback);
         // A callback that was never registered, or was already removed, is ignored.
         if (context == null) {
            return;
         }

         LayoutInfoListener listener = (LayoutInfoListener)contextToRegistrant.get(context);
         if (listener == null) {
            return;
         }

         // The listener's own lock guards its callback set and is always taken inside the registry
         // lock.
         ReentrantLock listenerLock = listener.lock;
         listenerLock.lock();
         try {
            listener.listeners.remove(callback);
         } finally {
            listenerLock.unlock();
         }

         listenerToContext.remove(callback);
         // Removing a context's last callback ends that context's registration with the component.
         if (listener.listeners.isEmpty()) {
            contextToRegistrant.remove(context);
            this.component.removeWindowLayoutInfoListener((Consumer)listener);
         }
      } finally {
         lock.unlock();
      }
   }
}
