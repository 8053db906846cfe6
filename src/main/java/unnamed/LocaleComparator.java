package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The language pickers' order (kind 1): locales by their display name in the first of the given
 * system locales, the language the picker shows its labels in.
 */
public final class LocaleComparator implements Comparator {
    public final List systemLocales;
    public final byte kind;

    public LocaleComparator(List systemLocales, byte kind) {
        this.systemLocales = systemLocales;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        Locale display = (Locale) systemLocales.get(0);
        return ((Locale) first).getDisplayName(display).compareTo(((Locale) second).getDisplayName(display));
    }
}
