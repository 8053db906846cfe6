// Function reference to kotlin.text.StringsKt.toIntOrNull(String): ExtendedFabAnimation's Function1 slot, which parses an int flag
// from the JSON text stored under "flags_" + key (MixedContentModePreference, SaveStateMaxBytesSetting).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public final class IntConverter extends FunctionReferenceImpl implements Function1 {
    public static final IntConverter INSTANCE = new IntConverter();

    public IntConverter() {
        super(1, StringsKt.class, "toIntOrNull", "toIntOrNull(Ljava/lang/String;)Ljava/lang/Integer;", 1);
    }

    @Override
    public final Object invoke(Object text) {
        return StringsKt.toIntOrNull((String) text);
    }
}
