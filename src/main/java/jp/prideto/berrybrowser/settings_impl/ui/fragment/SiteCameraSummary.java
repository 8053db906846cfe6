/*
 * Sets a preference's summary to a count formatted into fragment string 2131886865. h unboxes the
 * incoming Number, n copies it into a fresh instance's count along with the same preference and
 * fragment, and q formats the count and sets the summary.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.Unit;
import androidx.preference.Preference;

import unnamed.fl2;
import unnamed.g87;
import unnamed.ix5;
import kotlin.coroutines.Continuation;

public final class SiteCameraSummary extends ix5 implements fl2 {
    /**
     * Stays zero until n sets it. Only the copy that n creates carries the value, not the instance
     * n is called on.
     */
    public int count;
    public final Preference preference;
    public final PrivacySettingsFragment.SiteSettingsFragment fragment;

    public SiteCameraSummary(Continuation continuation, Preference preference, PrivacySettingsFragment.SiteSettingsFragment siteSettingsFragment) {
        super(2, continuation);
        this.preference = preference;
        this.fragment = siteSettingsFragment;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // A null or non-Number first argument throws here, before any copy is made.
        int intValue = ((Number) obj).intValue();
        SiteCameraSummary siteCameraSummary = (SiteCameraSummary) n((Continuation) obj2, Integer.valueOf(intValue));
        Unit unit = Unit.INSTANCE;
        siteCameraSummary.q(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        SiteCameraSummary siteCameraSummary = new SiteCameraSummary(continuation, this.preference, this.fragment);
        siteCameraSummary.count = ((Number) obj).intValue();
        return siteCameraSummary;
    }

    @Override
    public final Object q(Object obj) {
        Object[] objArr = {new Integer(this.count)};
        g87.M(obj);
        String string = this.fragment.getString(2131886865, objArr);
        this.preference.setSummary(string);
        return Unit.INSTANCE;
    }
}
