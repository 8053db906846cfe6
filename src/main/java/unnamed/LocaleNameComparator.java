/*
 * Orders Locale objects by country name when kind is 0 and by language name for any other kind,
 * with each name written in displayLocale.
 */
package unnamed;

import java.util.Comparator;
import java.util.Locale;

public final class LocaleNameComparator implements Comparator {
    public final int kind;

    public final Locale displayLocale;

    public LocaleNameComparator(Locale displayLocale, int kind) {
        this.kind = kind;
        this.displayLocale = displayLocale;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String displayCountry = ((Locale) obj).getDisplayCountry(this.displayLocale);
                String displayCountry2 = ((Locale) obj2).getDisplayCountry(this.displayLocale);
                // Plain case-sensitive String ordering with no collation. A locale with no country
                // gives an empty name and sorts first, so "en" comes before "fr-FR".
                return kotlin.comparisons.ComparisonsKt.compareValues(displayCountry, displayCountry2);
            default:
                String displayLanguage = ((Locale) obj).getDisplayLanguage(this.displayLocale);
                String displayLanguage2 = ((Locale) obj2).getDisplayLanguage(this.displayLocale);
                return kotlin.comparisons.ComparisonsKt.compareValues(displayLanguage, displayLanguage2);
        }
    }
}
