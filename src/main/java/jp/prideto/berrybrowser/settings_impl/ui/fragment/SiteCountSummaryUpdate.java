/*
 * Coroutine body that turns an integer count into a formatted summary for a site settings
 * preference. h unboxes the incoming Number. create stores it in I$0 on a fresh copy that shares
 * the preference and fragment. invokeSuspend reads I$0, formats it through one of the fragment's
 * string resources and sets it as the summary. A value that is not a Number fails with
 * ClassCastException in h or create.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.Unit;
import androidx.preference.Preference;

import unnamed.fl2;
import unnamed.ViewUtils;
import unnamed.TaggedItem;
import kotlin.coroutines.Continuation;

public final class SiteCountSummaryUpdate extends TaggedItem implements fl2<Object, Object, Object> {
    /**
     * Carries the count from create to invokeSuspend; it stays 0 on an instance built by the
     * constructor alone.
     */
    public int I$0;
    public final Preference $preference;
    public final PrivacySettingsFragment.SiteSettingsFragment this$0;

    public SiteCountSummaryUpdate(Continuation eventChannel, Preference preference, PrivacySettingsFragment.SiteSettingsFragment siteSettingsFragment) {
        super(2, eventChannel);
        this.$preference = preference;
        this.this$0 = siteSettingsFragment;
    }

    @Override
    public final Continuation create(Continuation eventChannel, Object object) {
        SiteCountSummaryUpdate siteCountSummaryUpdate = new SiteCountSummaryUpdate(eventChannel, this.$preference, this.this$0);
        // intValue truncates, so a Long 7 gives 7 and a Double 3.9 gives 3.
        siteCountSummaryUpdate.I$0 = ((Number)object).intValue();
        return siteCountSummaryUpdate;
    }

    @Override
    public final Object h(Object object, Object object2) {
        ((SiteCountSummaryUpdate)this.create((Continuation)object2, ((Number)object).intValue())).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int count = this.I$0;
        ViewUtils.unwrapAndThrow(object);
        // The count is the only format argument, so a count of 12 puts 12 into the resource's
        // placeholder.
        String summary = this.this$0.getString(2131886865, new Object[]{new Integer(count)});
        this.$preference.setSummary(summary);
        return Unit.INSTANCE;
    }
}
