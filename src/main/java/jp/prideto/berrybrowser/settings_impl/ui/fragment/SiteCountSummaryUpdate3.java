/*
 * Sets a preference's summary to the settings_site_count string formatted with an int passed to h.
 * o copies that int into I$0 of a fresh instance that shares this one's preference and
 * SiteSettingsFragment, and q, run on that copy, reads I$0 and formats it.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.coroutines.Continuation;
import androidx.preference.Preference;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.mz4;
import unnamed.y32;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SiteCountSummaryUpdate3 extends mz4 implements y32 {
    /**
     * Count for one run; set only by o, so an instance made by a constructor holds 0 until o
     * copies a value in.
     */
    public int I$0;

    public final Preference $this_onFragmentCreated;

    public final PrivacySettingsFragment.SiteSettingsFragment this$0;

    /** The collectors' form (preference, fragment): the first instance, before any continuation. */
    public SiteCountSummaryUpdate3(Preference preference, PrivacySettingsFragment.SiteSettingsFragment siteSettingsFragment) {
        this(null, preference, siteSettingsFragment);
    }

    public SiteCountSummaryUpdate3(Continuation continuation, Preference preference, PrivacySettingsFragment.SiteSettingsFragment siteSettingsFragment) {
        super(2, continuation);
        this.$this_onFragmentCreated = preference;
        this.this$0 = siteSettingsFragment;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // obj must be a Number; a Long past the int range wraps, so 4294967297 becomes 1.
        return ((SiteCountSummaryUpdate3) o((Continuation) obj2, Integer.valueOf(((Number) obj).intValue()))).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        SiteCountSummaryUpdate3 siteCountSummaryUpdate3 = new SiteCountSummaryUpdate3(continuation, this.$this_onFragmentCreated, this.this$0);
        siteCountSummaryUpdate3.I$0 = ((Number) obj).intValue();
        return siteCountSummaryUpdate3;
    }

    @Override
    public final Object q(Object obj) {
        int i = this.I$0;
        ResultKt.throwOnFailure(obj);
        Preference preference = this.$this_onFragmentCreated;
        preference.setSummary(this.this$0.getString(R.string.settings_site_count, new Integer(i)));
        return Unit.INSTANCE;
    }
}
