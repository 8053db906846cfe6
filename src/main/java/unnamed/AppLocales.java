/*
 * Holds an ordered list of app locales built from comma-separated language tags, with DEFAULT as
 * the shared empty-list value. fromTags parses each tag with Locale.forLanguageTag into a platform
 * LocaleList and wraps it. It returns DEFAULT for null or empty input. Equality is decided by the
 * wrapper, while hashCode and toString come from the LocaleList inside it.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocales {
    public static final AppLocales DEFAULT;
    public final LocaleListWrapper localeList;

    static {
        Locale[] locales = new Locale[0];
        LocaleList list = new LocaleList(locales);
        DEFAULT = new AppLocales(new LocaleListWrapper(list));
    }

    public AppLocales(LocaleListWrapper parsedTags) {
        this.localeList = parsedTags;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AppLocales) {
            LocaleListWrapper otherList = ((AppLocales) other).localeList;
            if (this.localeList.equals(otherList)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.localeList.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.localeList.toString();
    }

    public static AppLocales fromTags(String commaDelimited) {
        if (commaDelimited != null && !commaDelimited.isEmpty()) {
            // A limit of -1 keeps trailing empty pieces, so "en," yields two entries and the array
            // length is the comma count plus one.
            String[] strArr = commaDelimited.split(",", -1);
            int length = strArr.length;
            Locale[] locales = new Locale[length];
            for (int i = 0; i < length; i++) {
                String languageTag = strArr[i];
                int ignored = PseudoLocales.NO_FLAGS;
                locales[i] = Locale.forLanguageTag(languageTag);
            }
            LocaleList list = new LocaleList(locales);
            return new AppLocales(new LocaleListWrapper(list));
        }
        return DEFAULT;
    }
}
