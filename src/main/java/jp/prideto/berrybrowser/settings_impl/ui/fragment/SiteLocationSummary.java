/*
 * Writes a count, formatted with fragment string 2131886865, into a preference's summary. h
 * unboxes the Number argument, n creates a new instance with the same preference and fragment and
 * stores the count, and q formats that count and sets the text.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.Unit;
import androidx.preference.Preference;

import unnamed.fl2;
import unnamed.g87;
import unnamed.ix5;
import kotlin.coroutines.Continuation;

public final class SiteLocationSummary extends ix5 implements fl2 {
    public int count;
    public final Preference preference;
    public final PrivacySettingsFragment.SiteSettingsFragment fragment;

    public SiteLocationSummary(Continuation continuation, Preference preference, PrivacySettingsFragment.SiteSettingsFragment siteSettingsFragment) {
        super(2, continuation);
        this.preference = preference;
        this.fragment = siteSettingsFragment;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        SiteLocationSummary siteLocationSummary = (SiteLocationSummary) n((Continuation) obj2, Integer.valueOf(intValue));
        Unit unit = Unit.INSTANCE;
        siteLocationSummary.q(unit);
        return unit;
    }

    /**
     * The count is stored on the new instance rather than on this one, which keeps each run's
     * value apart from the instance that n is called on.
     */
    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        SiteLocationSummary siteLocationSummary = new SiteLocationSummary(continuation, this.preference, this.fragment);
        siteLocationSummary.count = ((Number) obj).intValue();
        return siteLocationSummary;
    }

    @Override
    public final Object q(Object obj) {
        // The boxed count is the only format argument that getString receives.
        Object[] objArr = {new Integer(this.count)};
        g87.M(obj);
        String string = this.fragment.getString(2131886865, objArr);
        this.preference.setSummary(string);
        return Unit.INSTANCE;
    }
}
