/*
 * Singleton Kotlin function reference to UriPermission.isReadPermission, so that method can be
 * passed as a u32.
 */
package unnamed;

import android.content.UriPermission;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UriPermissionIsReadReference extends FunctionReferenceImpl implements u32 {
    public static final UriPermissionIsReadReference INSTANCE = new UriPermissionIsReadReference(1, UriPermission.class, "isReadPermission", "isReadPermission()Z", 0);

    /**
     * Casts the argument to UriPermission, throws if it is null, and returns the boxed result of
     * isReadPermission.
     */
    @Override
    public final Object l(Object obj) {
        UriPermission permission = (UriPermission) obj;
        Intrinsics.checkNotNullParameter(permission, "");
        return Boolean.valueOf(permission.isReadPermission());
    }

    public UriPermissionIsReadReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
