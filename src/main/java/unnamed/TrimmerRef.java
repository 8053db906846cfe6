// Stands for the function reference String::trim (kotlin.text.StringsKt.trim) that SuggestionViewModel maps each
// whitespace-split query token with.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TrimmerRef implements Function1 {
    public static final TrimmerRef INSTANCE = new TrimmerRef();

    @Override
    public Object invoke(Object token) {
        return StringsKt.trim((CharSequence) token).toString();
    }
}
