/*
 * Function reference to UriPermission.isWritePermission: invoke takes one UriPermission and
 * returns its write flag as a boxed Boolean, and INSTANCE is the shared instance. Any other
 * argument type throws ClassCastException.
 */
package unnamed;

import android.content.UriPermission;

public final class WritePermissionFunction extends FunctionReferenceBase implements UnaryFunction {
   public static final WritePermissionFunction INSTANCE = new WritePermissionFunction(1, UriPermission.class, "isWritePermission", "isWritePermission()Z", 0);
   public WritePermissionFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object permission) {
      return ((UriPermission)permission).isWritePermission();
   }
}
