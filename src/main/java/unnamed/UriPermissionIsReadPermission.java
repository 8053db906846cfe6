/*
 * Wraps UriPermission.isReadPermission as a one-argument function object. The shared
 * IS_READ_PERMISSION instance's k casts its argument and returns the boxed boolean.
 */
package unnamed;

import android.content.UriPermission;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UriPermissionIsReadPermission extends FunctionReferenceImpl implements rk2 {
   public static final UriPermissionIsReadPermission IS_READ_PERMISSION = new UriPermissionIsReadPermission(1, UriPermission.class, "isReadPermission", "isReadPermission()Z", 0);

   public UriPermissionIsReadPermission(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object k(Object permission) {
      // An argument that is not a UriPermission makes the cast throw ClassCastException.
      return ((UriPermission) permission).isReadPermission();
   }
}
