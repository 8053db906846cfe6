/*
 * Wraps a reference to SharedPreferences.Editor.putInt as a three-argument function taking editor,
 * key and value. PUT_INT is the shared instance.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class PutIntFunction extends AdaptedFunctionReference implements Function3 {
    public static final PutIntFunction PUT_INT = new PutIntFunction("putInt", "putInt(Ljava/lang/String;I)Landroid/content/SharedPreferences$Editor;");

    public PutIntFunction(String name, String signature) {
        super(3, SharedPreferences.Editor.class, name, signature, 8);
    }

    @Override // unnamed.Function3
    public final Object invoke(Object receiver, Object key, Object value) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) receiver;
        String keyName = (String) key;
        // Any Number is accepted and truncated by intValue, so 3.9 stores 3.
        int intValue = ((Number) value).intValue();
        Intrinsics.checkNotNullParameter(editor, "p0");
        editor.putInt(keyName, intValue);
        // The editor returned by putInt is discarded, so callers get Unit and cannot chain.
        return Unit.INSTANCE;
    }
}
