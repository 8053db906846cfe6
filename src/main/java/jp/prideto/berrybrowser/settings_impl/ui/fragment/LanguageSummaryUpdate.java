/*
 * Sets a preference's summary to the stored translation language's name, in the UI's first locale,
 * or to the follow-system string when the stored tag is empty. h hands q a fresh copy from o that
 * carries the same preference and LanguageFragment.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.coroutines.Continuation;
import androidx.preference.Preference;

import java.util.Locale;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.AppPrefs;
import unnamed.AppContainer;
import unnamed.mz4;
import unnamed.y32;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Makes the text for the captured preference from the stored translation language. In h, obj must
 * be an Unit and obj2 the Continuation; swapping them fails the casts.
 */
public final class LanguageSummaryUpdate extends mz4 implements y32 {

    public final Preference $this_onFragmentCreated;

    public final BrowserSettingsFragment.LanguageFragment this$0;

    public LanguageSummaryUpdate(Continuation continuation, Preference preference, BrowserSettingsFragment.LanguageFragment languageFragment) {
        super(2, continuation);
        this.$this_onFragmentCreated = preference;
        this.this$0 = languageFragment;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // q always receives Unit.INSTANCE here, so throwOnFailure never throws on this path.
        return ((LanguageSummaryUpdate) o((Continuation) obj2, (Unit) obj)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        return new LanguageSummaryUpdate(continuation, this.$this_onFragmentCreated, this.this$0);
    }

    @Override
    public final Object q(Object obj) {
        ResultKt.throwOnFailure(obj);
        String translationLanguage2 = AppContainer.INSTANCE.getBrowserSettings2().getTranslationLanguage2();
        if (translationLanguage2.length() == 0) {
            translationLanguage2 = this.this$0.getString(R.string.settings_translation_language_follow_system);
        } else {
            // Only the language part is named: "zh-TW" in an English UI gives "Chinese";
            // forLanguageTag drops an ill-formed subtag and all after it, so a tag that is bad
            // from its first subtag yields an empty summary.
            translationLanguage2 = Locale.forLanguageTag(translationLanguage2).getDisplayLanguage(this.this$0.getResources().getConfiguration().getLocales().get(0));
        }
        Preference preference = this.$this_onFragmentCreated;
        preference.setSummary(translationLanguage2);
        return Unit.INSTANCE;
    }
}
