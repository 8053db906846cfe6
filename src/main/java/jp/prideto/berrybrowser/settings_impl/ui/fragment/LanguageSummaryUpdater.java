/*
 * Keeps a preference's summary showing the browser language setting. As a FlowCollector, each
 * emitted value goes through emit to invoke, which has create build a fresh copy with the same
 * preference and LanguageFragment and runs its invokeSuspend at once. invokeSuspend turns the
 * stored language tag into a display name, reading it fresh from AppContainer on each run.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import androidx.preference.Preference;

import java.util.Locale;

import unnamed.AppContainer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.TaggedItem;
import unnamed.ViewUtils;

public final class LanguageSummaryUpdater extends TaggedItem implements Function2<Object, Object, Object>, FlowCollector<Object> {

    public final Preference summaryPreference;
    public final BrowserSettingsFragment.LanguageFragment languageFragment;

    public LanguageSummaryUpdater(Continuation continuation, Preference preference, BrowserSettingsFragment.LanguageFragment fragment) {
        super(2, continuation);
        this.summaryPreference = preference;
        this.languageFragment = fragment;
    }

    /** The Kotlin collectors' form: a collector bound to the preference and fragment, with no completion yet. */
    public LanguageSummaryUpdater(Preference preference, BrowserSettingsFragment.LanguageFragment fragment) {
        this(null, preference, fragment);
    }

    /** Each collected value runs the update as invoke does. */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Emitted values must be Unit or null, since the cast throws ClassCastException on
        // anything else; unlike the SuspendLambda updaters, create here takes the continuation
        // first.
        Unit value = (Unit) obj;
        LanguageSummaryUpdater updater = (LanguageSummaryUpdater) create((Continuation) obj2, value);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LanguageSummaryUpdater(continuation, this.summaryPreference, this.languageFragment);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewUtils.unwrapAndThrow(obj);
        // The tag is used as stored: Locale.forLanguageTag with "ja" and an English UI locale
        // yields "Japanese", where the display locale is the first entry of the fragment's
        // configuration locales.
        String languageTag = AppContainer.INSTANCE.getBrowserSettings2().getBrowserLanguage2();
        // An empty tag means the default language; otherwise show the language name in the UI locale
        String string = languageTag.length() == 0
                ? this.languageFragment.getString(2131887107)
                : Locale.forLanguageTag(languageTag).getDisplayLanguage(this.languageFragment.getResources().getConfiguration().getLocales().get(0));
        this.summaryPreference.setSummary(string);
        return Unit.INSTANCE;
    }
}
