/*
 * A one-argument function reference that maps a UriPermission to its URI. The single shared
 * instance carries the method name and JVM signature of UriPermission.getUri for its base class.
 */
package unnamed;

import android.content.UriPermission;

public final class UriPermissionUriGetter extends FunctionReferenceBase implements UnaryFunction {

    public static final UriPermissionUriGetter getUriReference;

    static {
        getUriReference = new UriPermissionUriGetter(1,
        UriPermission.class, "getUri", "getUri()Landroid/net/Uri;", 0);
    }

    public UriPermissionUriGetter(int i, Class cls1, String nameObj,
    String sigObj, int flags) {
        super(i, cls1, nameObj, sigObj, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        UriPermission permission = (UriPermission) obj;
        return permission.getUri();
    }
}
