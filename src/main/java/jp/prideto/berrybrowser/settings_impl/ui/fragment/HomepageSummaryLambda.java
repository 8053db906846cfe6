/*
 * Computes the summary of a homepage preference on the tabs settings screen from the browser
 * settings reached through AppContainer.INSTANCE. As a Kotlin suspend lambda, invoke makes a fresh
 * copy bound to the given continuation through create and runs invokeSuspend on it. The value
 * argument is never used, and the summary is set on $this_apply before Unit.INSTANCE is returned.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.coroutines.Continuation;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import unnamed.AppContainer;
import unnamed.BrowserSettings;
import unnamed.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import unnamed.StringUtils;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
public final class HomepageSummaryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The preference whose summary is overwritten on each run; create hands the same object to
     * every copy.
     */
    public final Preference $this_apply;
    public final BrowserSettingsFragment.TabsFragment this$0;

    public HomepageSummaryLambda(Continuation continuation, Preference preference, BrowserSettingsFragment.TabsFragment fragment) {
        super(2, continuation);
        this.$this_apply = preference;
        this.this$0 = fragment;
    }

    public final Continuation create(Continuation continuation, Object value) {
        return new HomepageSummaryLambda(continuation, this.$this_apply, this.this$0);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast throws if value is not Unit, though create ignores the value.
        return ((HomepageSummaryLambda)this.create(((Continuation)continuation), ((Unit)value))).invokeSuspend(Unit.INSTANCE);
    }

    // Shows the custom homepage without its scheme, or the default text when none is set.
    @Override
    public final Object invokeSuspend(Object result) {
        String summary;
        CoroutineUtils.throwOnFailure(result);
        boolean customHomepageEnabled = (AppContainer.INSTANCE.getBrowserSettings2()).getEnableCustomHomepage();
        Fragment fragment = this.this$0;
        if(customHomepageEnabled) {
            String url = (AppContainer.INSTANCE.getBrowserSettings2()).getCustomHomepageUrl();
            if(url.length() != 0 && (StringsKt.startsWith(url, "http://", true) || StringsKt.startsWith(url, "https://", true))) {
                summary = StringUtils.substringAfter(url, "://", url);
            }
            else {
                // Reached for an empty url or one without an http or https scheme: "about:blank"
                // is shown unchanged through this early return, while an empty url falls through
                // to the default string.
                if(url.length() > 0) {
                    summary = url;
                    this.$this_apply.setSummary(summary);
                    return Unit.INSTANCE;
                }
                summary = fragment.getString(2131887025);
            }
        }
        else {
            summary = fragment.getString(2131887025);
        }
        this.$this_apply.setSummary(summary);
        return Unit.INSTANCE;
    }
}
