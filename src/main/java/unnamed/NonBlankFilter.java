package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The predicate LocaleManager2.applyDefaultLocales filters the browser language's comma-separated
 * parts with: keeps the parts that are not blank.
 */
public final class NonBlankFilter implements Function1<String, Boolean> {
    public static final NonBlankFilter INSTANCE = new NonBlankFilter();

    @Override
    public Boolean invoke(String part) {
        return !StringsKt.isBlank(part);
    }
}
