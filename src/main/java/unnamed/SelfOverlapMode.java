/*
 * An enum-like type with three constants, each registered by its code in a shared map; the
 * constructor refuses a code that is already there.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;


public final class SelfOverlapMode {
   /**
    * Declared before the constants so that the map exists when their constructors register them.
    */
   public static final MutableIntObjectMap registry = new MutableIntObjectMap();
   public static final SelfOverlapMode ANY = new SelfOverlapMode(0, "ANY");
   public static final SelfOverlapMode ACCUMULATE = new SelfOverlapMode(1, "ACCUMULATE");
   public static final SelfOverlapMode DISCARD = new SelfOverlapMode(2, "DISCARD");
   public final byte code;
   public final String label;

   public SelfOverlapMode(int code, String label) {
      // The byte cast keeps only the low 8 bits, while the registry is keyed by the full int.
      this.code = (byte) code;
      this.label = label;
      MutableIntObjectMap registry = SelfOverlapMode.registry;
      if (registry.contains(code)) {
         InsetsHandler.throwIllegalState("Duplicate SelfOverlap value: " + code + '.');
         throw null;
      } else {
         registry.put(code, this);
      }
   }

   @Override
   public final String toString() {
      return "SelfOverlap." + this.label;
   }
}
