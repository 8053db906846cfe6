/*
 * Dialog click handler that writes one edited entry back into a list shown by an adapter and then
 * saves the whole list. With kind 0 the Locale at the clicked index goes into a LanguageFragment's
 * list. With kind 1 the text of an edit field goes into a ThirdPartyCookiesActivity's list, and
 * any other kind does the same for a UrlGroupActivity. Each case copies the adapter's current
 * list, replaces the entry at the stored position, submits the copy and persists it.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity;
import jp.prideto.berrybrowser.settings_impl.ui.activity.UrlGroupActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ListPickerClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * Index of the list entry to replace, fixed when the listener is built.
     */
    public final int position;

    public ListPickerClickListener(byte b, int i, Object obj, Object obj2) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.position = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                List values = (List) this.first;
                LanguageFragment fragment = (LanguageFragment) this.second;
                int i = this.position;
                // which is the clicked dialog item and picks the new value; values.get throws when
                // which is outside values.
                Locale value = (Locale) values.get(which);
                CookieAdapter cookieAdapter = fragment.adapter;
                if (cookieAdapter != null) {
                    List list = cookieAdapter.differ.getCurrentList();
                    // The change is made on a copy, so the adapter receives a new list instead of
                    // its current list altered in place. set throws IndexOutOfBoundsException when
                    // the position is outside the list.
                    ArrayList arrayList = new ArrayList(list);
                    arrayList.set(i, value);
                    CookieAdapter cookieAdapter2 = fragment.adapter;
                    if (cookieAdapter2 != null) {
                        cookieAdapter2.submitList(arrayList);
                        // The saved setting is the updated list joined with commas, each Locale
                        // turned into text by LocaleNames.formatter.
                        AppContainer.INSTANCE.getBrowserSettings2().setBrowserLanguage(CollectionUtils2.joinToString(arrayList, ",", null, null, LocaleNames.formatter, 30));
                        return;
                    }
                    // An adapter field that was never set ends here with
                    // UninitializedPropertyAccessException, so the throw after it is not reached.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 1:
                EditTextBinding input = (EditTextBinding) this.first;
                ThirdPartyCookiesActivity activity = (ThirdPartyCookiesActivity) this.second;
                int i2 = this.position;
                // Cases 1 and default ignore which and take the typed text instead.
                String textOf = FileUtils2.getTextOf((TextInputEditText) input.editText);
                CookieAdapter cookieAdapter4 = activity.adapter;
                if (cookieAdapter4 != null) {
                    List list3 = cookieAdapter4.differ.getCurrentList();
                    ArrayList arrayList2 = new ArrayList(list3);
                    arrayList2.set(i2, textOf);
                    CookieAdapter cookieAdapter5 = activity.adapter;
                    if (cookieAdapter5 != null) {
                        cookieAdapter5.submitList(arrayList2);
                        // For example entries a.com and b.com, position 0 and typed text c.com
                        // give the list c.com, b.com and the saved value c.com,b.com.
                        AppContainer.INSTANCE.getPrivacyPrefs().setThirdPartyCookieExceptions(CollectionUtils2.joinToString(arrayList2, ",", null, null, null, 62));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            default:
                EditTextBinding input2 = (EditTextBinding) this.first;
                UrlGroupActivity groupActivity = (UrlGroupActivity) this.second;
                int i3 = this.position;
                String textOf2 = FileUtils2.getTextOf((TextInputEditText) input2.editText);
                MultiTypeRecyclerAdapter cookieAdapter7 = groupActivity.adapter;
                if (cookieAdapter7 != null) {
                    List list5 = cookieAdapter7.differ.getCurrentList();
                    ArrayList arrayList3 = new ArrayList(list5);
                    arrayList3.set(i3, textOf2);
                    MultiTypeRecyclerAdapter cookieAdapter8 = groupActivity.adapter;
                    if (cookieAdapter8 != null) {
                        cookieAdapter8.submitList(arrayList3);
                        // This case persists through the activity's saveUrls with the new list
                        // instead of a joined string.
                        groupActivity.saveUrls(arrayList3);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
        }
    }
}
