package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.core.os.LocaleListCompat;

/** LanguageFragment's view of a locale list: its locales in order, as a plain list the adapter shows. */
public final class LocaleLists {
    private LocaleLists() {
    }

    public static List<Locale> toList(LocaleListCompat locales) {
        ArrayList<Locale> list = new ArrayList<>(locales.size());
        for (int i = 0; i < locales.size(); i++) {
            list.add(locales.get(i));
        }
        return list;
    }
}
