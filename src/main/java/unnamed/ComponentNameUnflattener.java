/*
 * Wraps ComponentName.unflattenFromString as a one-argument Kotlin function reference, shared
 * through the single UNFLATTEN instance.
 */
package unnamed;

import android.content.ComponentName;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ComponentNameUnflattener extends FunctionReferenceImpl implements rk2 {
   public static final ComponentNameUnflattener UNFLATTEN = new ComponentNameUnflattener(1, ComponentName.class, "unflattenFromString", "unflattenFromString(Ljava/lang/String;)Landroid/content/ComponentName;", 0);

   @Override
    public final Object k(Object value) {
      // A non-String argument throws ClassCastException.
      return ComponentName.unflattenFromString((String)value);
   }

   public ComponentNameUnflattener(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
