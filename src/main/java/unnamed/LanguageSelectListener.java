package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

/**
 * LanguagePickerFragment's language chooser when an entry is edited (onItemChanged): the locale
 * picked ("which" indexes the offered locales) replaces the entry at position, and the list is
 * saved as the browser language setting, comma-joined as the add chooser (DialogButtonListener2
 * kind 0) saves it.
 */
public final class LanguageSelectListener implements DialogInterface.OnClickListener {
    public final int position;
    public final int kind;
    public final Iterable locales;
    public final LanguagePickerFragment fragment;

    public LanguageSelectListener(int position, int kind, Iterable locales, LanguagePickerFragment fragment) {
        this.position = position;
        this.kind = kind;
        this.locales = locales;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Locale locale = (Locale) CollectionsKt.elementAt(this.locales, which);
        CookieAdapter adapter = this.fragment.adapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ArrayList list = new ArrayList(adapter.differ.getCurrentList());
        list.set(this.position, locale);
        adapter.submitList(list);
        AppContainer.INSTANCE.getBrowserSettings2().setBrowserLanguage(CollectionUtils2.joinToString(list, ",", null, null, LocaleNames.formatter, 30));
    }
}
