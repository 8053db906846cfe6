/*
 * Keeps a listener together with the object that runs it and a key that identifies it. The holder
 * is either bound to a Looper or registered with a ComponentRegistry.
 */
package unnamed;

import java.util.Objects;
import android.os.Looper;

import java.util.ArrayList;

public final class ListenerHolder {
   /**
    * Volatile, so a replacement written on one thread is seen by others.
    */
   public volatile Object listener;
   public final Object executor;
   public volatile Object listenerKey;

   public ListenerHolder(Looper looper, Object listener, String listenerKey) {
      this.executor = new LooperHandler(looper);
      this.listener = listener;
      // A null key throws NullPointerException before any key object is built.
      Objects.requireNonNull(listenerKey);
      this.listenerKey = new IdentityPairKey(listenerKey, listener);
   }

   public ListenerHolder(ComponentRegistry entry) {
      ContextHolder contextHolder = new ContextHolder();
      MarkerValue marker = new MarkerValue((byte)27);
      this.listenerKey = contextHolder;
      this.executor = new ArrayList<>();
      this.listener = marker;
      // Registration comes last, once all three fields are assigned.
      entry.register(new RegistrationListener(this));
   }
}
