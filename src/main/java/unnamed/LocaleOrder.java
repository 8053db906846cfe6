package unnamed;

import java.text.Collator;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The order of the locales a language chooser offers (ClickDispatcher3's add, LanguagePickerFragment's
 * edit): kind 0 sorts by display name in the first system locale, the language the rows are
 * labelled in, collated for that locale.
 */
public final class LocaleOrder implements Comparator {
    public final int kind;
    public final List systemLocales;

    public LocaleOrder(int kind, List systemLocales) {
        this.kind = kind;
        this.systemLocales = systemLocales;
    }

    @Override
    public final int compare(Object first, Object second) {
        Locale display = (Locale) this.systemLocales.get(0);
        return Collator.getInstance(display).compare(((Locale) first).getDisplayName(display), ((Locale) second).getDisplayName(display));
    }
}
