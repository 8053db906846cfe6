/*
 * Writes the homepage setting into a preference's summary each time the lambda runs. invoke takes
 * a Unit and a continuation, has create make a fresh copy holding the same preference and
 * TabsFragment, and runs that copy's invokeSuspend straight away, so the work finishes before
 * invoke returns Unit. invokeSuspend reads AppContainer's browser settings on every run, so the
 * summary reflects the values at that moment.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import androidx.preference.Preference;

import unnamed.AppContainer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import unnamed.StringExtensions;
import unnamed.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import unnamed.ViewUtils;

public final class HomepageSummaryUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Preference summaryPreference;
    public final BrowserSettingsFragment.TabsFragment tabsFragment;

    /**
     * 2 is the lambda's arity, matching Function2; the preference and fragment are the only state,
     * passed unchanged to every copy create makes.
     */
    public HomepageSummaryUpdater(Continuation continuation, Preference preference, BrowserSettingsFragment.TabsFragment fragment) {
        super(2, continuation);
        this.summaryPreference = preference;
        this.tabsFragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting to Unit means the first argument must be Unit or null; anything else throws
        // ClassCastException.
        Unit value = (Unit) obj;
        HomepageSummaryUpdater updater = (HomepageSummaryUpdater) create(value, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomepageSummaryUpdater(continuation, this.summaryPreference, this.tabsFragment);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        ViewUtils.unwrapAndThrow(obj);
        if (AppContainer.INSTANCE.getBrowserSettings2().getEnableCustomHomepage2()) {
            String homepage = AppContainer.INSTANCE.getBrowserSettings2().getCustomHomepageUrl2();
            // Web URLs are shown without their scheme
            if (homepage.length() != 0
                    && (StringUtils.startsWithIgnoreCase(homepage, "http://", true)
                    || StringUtils.startsWithIgnoreCase(homepage, "https://", true))) {
                String substringAfter = StringExtensions.substringAfter(homepage, "://");
                string = substringAfter;
            } else {
                // Reached for values without an http or https prefix and for an empty homepage: an
                // empty URL with the custom homepage switched on gets the same fallback string as
                // the switched-off case.
                string = homepage.length() > 0
                        ? homepage
                        : this.tabsFragment.getString(2131887075);
            }
        } else {
            string = this.tabsFragment.getString(2131887075);
        }
        this.summaryPreference.setSummary(string);
        return Unit.INSTANCE;
    }
}
