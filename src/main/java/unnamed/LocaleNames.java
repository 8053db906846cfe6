package unnamed;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * How the browser-language setting writes each locale of its comma-joined list (ListPickerClickListener): the
 * locale's language tag, the same element form as EmptyMarker.join's LocaleListCompat tags.
 */
public final class LocaleNames {
    public static final Function1<Object, String> formatter = locale -> ((Locale) locale).toLanguageTag();

    private LocaleNames() {
    }
}
