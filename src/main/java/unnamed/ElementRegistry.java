/*
 * Collects named serial descriptor elements for the registry named at construction. It keeps four
 * parallel lists whose entries share one index per element, and register appends to all four
 * together only after the name set accepts a new name.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.HashSet;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ElementRegistry {
   public final String registryName;
   public final ArrayList names;
   public final HashSet nameSet;
   public final ArrayList handlers;
   public final ArrayList priorities;
   public final ArrayList flags;

   public ElementRegistry(String registryName) {
      this.registryName = registryName;
      this.names = new ArrayList();
      this.nameSet = new HashSet();
      this.handlers = new ArrayList();
      this.priorities = new ArrayList();
      this.flags = new ArrayList();
   }

   public final void register(String name, SerialDescriptor descriptor) {
      // A duplicate name is rejected with IllegalArgumentException before any list changes, which
      // keeps the four lists the same length.
      if (this.nameSet.add(name)) {
         this.names.add(name);
         this.handlers.add(descriptor);
         this.priorities.add(CollectionsKt.emptyList());
         this.flags.add(false);
      } else {
         String message = FileUtils2.joinToBuilder("Element with name '", name, "' is already registered in ").append(this.registryName).toString();
         throw new IllegalArgumentException(message.toString());
      }
   }
}
