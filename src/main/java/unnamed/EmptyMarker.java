// Stands for androidx.core.os.LocaleListCompat's language-tag list (forLanguageTags / toLanguageTags): the browser
// language setting's locale list as the language picker reads and writes it. (R8 merged other statics under this
// name too: DiagnosticsCollector's digest encode, written below, and the Firebase session configs' empty value.)
package unnamed;

import androidx.core.os.LocaleListCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class EmptyMarker {
    private EmptyMarker() {
    }

    /** The locales as a comma-separated list of language tags (the stored setting). */
    public static String join(List<Locale> locales) {
        return LocaleListCompat.create(locales.toArray(new Locale[0])).toLanguageTags();
    }

    /** The locales of a comma-separated list of language tags. */
    public static List<Locale> toList(String languageTags) {
        LocaleListCompat list = LocaleListCompat.forLanguageTags(languageTags);
        ArrayList<Locale> result = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            result.add(list.get(i));
        }
        return result;
    }

    /** The language tags of a comma-separated list, one per locale, normalized as forLanguageTags reads them. */
    public static List<String> asList(String languageTags) {
        List<Locale> locales = toList(languageTags);
        ArrayList<String> result = new ArrayList<>(locales.size());
        for (Locale locale : locales) {
            result.add(locale.toLanguageTag());
        }
        return result;
    }

    /** The bytes as lower-case hex, two digits each (DiagnosticsCollector's certificate digests, as CrashMetadataReporter writes them). */
    public static String encode(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
