package unnamed;

import android.content.DialogInterface;
import com.google.android.material.textfield.TextInputEditText;
import java.util.ArrayList;
import java.util.Locale;
import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity;
import jp.prideto.berrybrowser.settings_impl.ui.activity.UrlGroupActivity;
import kotlin.collections.CollectionsKt;

/**
 * The "add" dialogs of the settings lists, by kind: 0 LanguageFragment's (or the twin LanguagePickerFragment's) language chooser (first: the offered
 * locales, which picks one), 1 the third-party cookie allowlist's OK (first: the text input, second: the activity),
 * 2 UrlGroupActivity's add-URL OK (the same). The new entry goes to the end of the list shown, and the whole list is
 * saved as its setting the way ListPickerClickListener saves an edited entry.
 */
public final class DialogButtonListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogButtonListener2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                Locale locale = (Locale) CollectionsKt.elementAt((Iterable) this.first, which);
                // LanguageFragment's add button (DispatchClickListener 4), or its twin LanguagePickerFragment's (ClickDispatcher3 4).
                CookieAdapter adapter = this.second instanceof LanguageFragment ? ((LanguageFragment) this.second).adapter
                        : ((LanguagePickerFragment) this.second).adapter;
                if (adapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                ArrayList list = new ArrayList(adapter.differ.getCurrentList());
                list.add(locale);
                adapter.submitList(list);
                AppContainer.INSTANCE.getBrowserSettings2().setBrowserLanguage(CollectionUtils2.joinToString(list, ",", null, null, LocaleNames.formatter, 30));
                return;
            }
            case 1: {
                String pattern = FileUtils2.getTextOf((TextInputEditText) ((EditTextBinding) this.first).editText);
                CookieAdapter adapter = ((ThirdPartyCookiesActivity) this.second).adapter;
                if (adapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                ArrayList list = new ArrayList(adapter.differ.getCurrentList());
                list.add(pattern);
                adapter.submitList(list);
                AppContainer.INSTANCE.getPrivacyPrefs().setThirdPartyCookieExceptions(CollectionUtils2.joinToString(list, ",", null, null, null, 62));
                return;
            }
            default: {
                String url = FileUtils2.getTextOf((TextInputEditText) ((EditTextBinding) this.first).editText);
                UrlGroupActivity activity = (UrlGroupActivity) this.second;
                MultiTypeRecyclerAdapter adapter = activity.adapter;
                ArrayList list = new ArrayList(adapter.items);
                list.add(url);
                adapter.submitList(list, null);
                activity.saveUrls(list);
            }
        }
    }
}
