package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import jp.prideto.berrybrowser.R;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The translation-language picker that BrowserSettingsFragment.LanguageFragment shows. Its items are
 * the languages the device knows, by name in the current UI language; picking one is
 * DialogClickListener2 kind 25 (stores the language, tells the listener), and "Follow system" is
 * ActionClickListener2 kind 11 (stores "", tells the listener). The listener is the host that
 * implements TranslationListener (LanguageFragment), found through the listener delegate.
 */
public final class TranslationLanguageDialog extends BaseDialogFragment {
    public static final KProperty[] delegatedProperties = {new ListenerPropertyRef(TranslationLanguageDialog.class, "listener",
        "getListener()Lunnamed/TranslationListener;", 0)};

    public final PropertyDelegate listener;

    public TranslationLanguageDialog() {
        this.listener = new PropertyDelegate(this, Reflection.getOrCreateKotlinClass(TranslationListener.class), (byte) 0);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Context context = requireContext();
        Locale current = context.getResources().getConfiguration().getLocales().get(0);
        // One entry per language (not per country), sorted by its name as the user reads it.
        Set<String> languages = new LinkedHashSet<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            if (!locale.getLanguage().isEmpty()) {
                languages.add(locale.getLanguage());
            }
        }
        List<Locale> locales = new ArrayList<>();
        for (String language : languages) {
            locales.add(new Locale(language));
        }
        locales.sort((a, b) -> a.getDisplayLanguage(current).compareToIgnoreCase(b.getDisplayLanguage(current)));
        // The same list feeds the labels and the click listener, so an index always maps to the
        // language whose name was shown.
        CharSequence[] names = new CharSequence[locales.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = locales.get(i).getDisplayLanguage(current);
        }
        return new MaterialAlertDialogBuilder(context)
            .setItems(names, new DialogClickListener2(locales, this, (byte) 25))
            .setNeutralButton(R.string.settings_translation_language_follow_system, new ActionClickListener2(this, (byte) 11))
            .setNegativeButton(android.R.string.cancel, null)
            .create();
    }
}
