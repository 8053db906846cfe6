/*
 * Turns one search term into a filter. A quoted term becomes an AllFilter, a known field prefix
 * such as url or title-regex picks a specific filter type, and anything else falls back to
 * AllFilter. Each result carries the negated flag computed from the input.
 */
package unnamed;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FilterParser {
    public static final FilterParser INSTANCE = new FilterParser();

    public static TextInput parse(String input) {
        Intrinsics.checkNotNullParameter(input, "string");
        boolean negated = aw4.G0(input, '-');
        String trim = aw4.w0(input, "-");
        String value = aw4.z0(trim, "\"", "\"");
        if (StringsKt.startsWith(trim, "\"", false) && StringsKt.endsWith(trim, "\"", false)) {
            return new AllFilter(value, negated);
        }
        String fieldName = aw4.N0(trim, ':');

        // Locale.ROOT keeps the match independent of the device language; under a Turkish locale
        // "TITLE" would lowercase to a dotless form and miss the title case.
        Locale root = Locale.ROOT;
        String lowerFieldName = fieldName.toLowerCase(root);
        Intrinsics.checkNotNullExpressionValue(lowerFieldName, "toLowerCase(...)");
        switch (lowerFieldName) {

            case "url-regex":
                return new UrlRegexFilter(aw4.I0(value, ':', value), negated);
            case "url":
                return new Url(aw4.I0(value, ':', value), negated);
            case "title-regex":
                return new TitleItem(aw4.I0(value, ':', value), negated);
            case "title":
                return new TitleText(aw4.I0(value, ':', value), negated);
            case "regex":
                return new RegexFilter(aw4.I0(value, ':', value), negated);
        }
        return new AllFilter(value, negated);
    }
}
