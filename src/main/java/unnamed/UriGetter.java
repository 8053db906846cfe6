/*
 * Kotlin function reference to ClipData.Item.getUri, shared as INSTANCE, for use wherever a
 * one-argument function is expected.
 */
package unnamed;

import android.content.ClipData;
import kotlin.jvm.functions.Function1;

public final class UriGetter extends FunctionReferenceBase implements Function1 {
    public static final UriGetter INSTANCE = new UriGetter(1, ClipData.Item.class, "getUri", "getUri()Landroid/net/Uri;", 0);

    public UriGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object item) {
        // The cast means any argument other than a ClipData.Item throws ClassCastException; getUri
        // returns null for an item without a URI.
        return ((ClipData.Item) item).getUri();
    }
}
