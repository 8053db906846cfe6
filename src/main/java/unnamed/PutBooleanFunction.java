package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** SharedPreferences.Editor.putBoolean(key, value) as BooleanFlag's write slot in ExtendedFabAnimation (as PutIntFunction for int flags); nothing is committed here. */
public final class PutBooleanFunction extends FunctionReferenceImpl implements Function3 {
    public static final PutBooleanFunction PUT_BOOLEAN = new PutBooleanFunction();

    public PutBooleanFunction() {
        super(3, SharedPreferences.Editor.class, "putBoolean", "putBoolean(Ljava/lang/String;Z)Landroid/content/SharedPreferences$Editor;", 0);
    }

    @Override
    public final Object invoke(Object editor, Object key, Object value) {
        ((SharedPreferences.Editor) editor).putBoolean((String) key, (Boolean) value);
        return Unit.INSTANCE;
    }
}
