package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Keeps only the owner, plus a map that starts empty.
 */
public final class ComponentHolder2 {
   public final HashMap entries = new HashMap<>();
   public final ComponentOwner owner;

   public ComponentHolder2(Context context, ComponentOwner owner) {
      this.owner = owner;
   }
}
