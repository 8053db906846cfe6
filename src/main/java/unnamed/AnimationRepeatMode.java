/*
 * Defines repeat modes as instances registered by integer value in one shared map, so each value
 * maps to a single mode.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;


public final class AnimationRepeatMode {
   /**
    * Filled by the constructor. A second instance with a value already present throws instead of
    * replacing the first.
    */
   public static final MutableIntObjectMap registry = new MutableIntObjectMap();
   public static final AnimationRepeatMode reverse;
   public final String name;

   static {
      // RESTART is registered under 0 and held only in the registry, while REVERSE under 1 is also
      // kept in reverse.
      new AnimationRepeatMode(0, "RESTART");
      reverse = new AnimationRepeatMode(1, "REVERSE");
   }

   @Override
   public final String toString() {
      return "AnimationRepeatMode." + this.name;
   }

   public AnimationRepeatMode(int value, String name) {
      super();
      this.name = name;
      if (registry.contains(value)) {
         InsetsHandler.throwIllegalState("Duplicate AnimationRepeatMode value: " + value + '.');
         throw null;
      } else {
         registry.put(value, this);
      }
   }
}
