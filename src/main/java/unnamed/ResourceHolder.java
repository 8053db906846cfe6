package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
   public ModifierChain scopeHolder;
   public ResourceHelper helper;
   public InstanceProvider closeableRef;
   public InstanceProvider cacheRef;
   public InstanceProvider sourceRef;
   public InstanceProvider dispatcherRef;

   /**
    * Closing releases only the object from closeableRef. The other references are left as they
    * are.
    */
   @Override
   public final void close() {
      ((ClosableResource)this.closeableRef.get()).close();
   }

   // Named only by ViewModelFactory kind 22 that no file creates; members from those calls.
   /** The resource kind 22 closes: this holder's close (the closeableRef object), a join. */
   public final ResourceHolder resource = this;
}
