/*
 * Keeps the startup collaborators handed in at construction and offers a static step that turns
 * the browser-language setting into the default LocaleList.
 */
package unnamed;

import android.os.LocaleList;
import kotlin.sequences.SequencesKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;

public final class LocaleManager2 implements LocaleHandler {
    public boolean initialized;
    public final EventSink settings;
    public final StartupDelegate prefs;
    public final CoroutineScope repository;
    public final StartupContext store;
    public final LocaleStoreImpl localeStore;

    public LocaleManager2(EventSink ioDispatcher, StartupDelegate themeState, Tracker tracker, CoroutineScope schemaMigration, StartupContext prefStore, LocaleStoreImpl localeStoreImpl) {
        this.settings = ioDispatcher;
        this.prefs = themeState;
        this.repository = schemaMigration;
        this.store = prefStore;
        this.localeStore = localeStoreImpl;
    }

    public static void applyDefaultLocales() {
        // The browser language setting is split on commas; the parts that are not blank go through
        // Locale.forLanguageTag. A setting with two comma-separated tags gives at most two locales.
        Collection list = SequencesKt.toList(SequencesKt.distinct(SequencesKt.map(SequencesKt.filter(aw4.F0((AppContainer.INSTANCE.getBrowserSettings2()).getBrowserLanguage2(), new String[]{","}), NonBlankFilter.INSTANCE), LanguageTagParser.FOR_LANGUAGE_TAG)));
        // Distinct keeps the first place of each locale, so en,fr,en gives [en, fr]; a setting
        // that is empty or only commas and blanks leaves the default list as it was.
        if (!list.isEmpty()) {
            Locale[] localeArr = (Locale[]) list.toArray(new Locale[0]);
            // setDefault changes the default LocaleList for the whole process, and the first
            // locale becomes the top preference.
            LocaleList.setDefault(new LocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length)));
        }
    }
}
