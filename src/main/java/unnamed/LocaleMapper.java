package unnamed;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

/** A saved language tag (the browser language setting holds them comma-separated) to its Locale. */
public final class LocaleMapper implements Function1 {
    public static final LocaleMapper INSTANCE = new LocaleMapper();

    private LocaleMapper() {
    }

    @Override
    public final Object invoke(Object tag) {
        return Locale.forLanguageTag((String) tag);
    }
}
