/*
 * Keeps a shared b57 created with kind 0 at class initialization; the static block also constructs
 * two Scope objects.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
    public static final b57 DEFAULT_SCOPES;

    static {
        DEFAULT_SCOPES = new b57((byte) 0);
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
