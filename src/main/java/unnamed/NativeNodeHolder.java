/*
 * Ties a native node's lifetime to a NativeCleaner. The cleaner is given the supplier and a
 * reference to NodeNative's free function, and the holder reads the native pointer from it.
 */
package unnamed;

import kotlin.reflect.KProperty;
import androidx.ink.brush.behavior.NodeNative;

public abstract class NativeNodeHolder {
   public static final KProperty[] PROPERTIES = {new ListenerPropertyRef(NativeNodeHolder.class, "nativePointer", "getNativePointer()J", 0)};
   public static final NodeUtil LIST_UTIL = new NodeUtil((byte) 13);
   public final NativeCleaner node;

   public NativeNodeHolder(Supplier2 supplier) {
      this.node = new NativeCleaner(supplier, new NativeFunctionRef(1, NodeNative.INSTANCE, NodeNative.class, "free", "free(J)V", 0, (byte) 25));
   }

   public final long getNativePointer() {
      KProperty property = PROPERTIES[0];
      // The pointer comes straight from the cleaner's field.
      return this.node.pointer;
   }
}
