/*
 * Turns an integer it receives into a preference's summary. h unboxes the Number, n makes a new
 * instance with the same preference, fragment and that count, and q formats the count with string
 * 2131886865 and sets it as the summary.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.Unit;
import androidx.preference.Preference;

import unnamed.fl2;
import unnamed.g87;
import unnamed.ix5;
import kotlin.coroutines.Continuation;

public final class SiteMicrophoneSummary extends ix5 implements fl2 {
    /**
     * Set only by n, on the copy it returns; the constructor leaves it at zero.
     */
    public int count;
    public final Preference preference;
    public final PrivacySettingsFragment.SiteSettingsFragment fragment;

    public SiteMicrophoneSummary(Continuation continuation, Preference preference, PrivacySettingsFragment.SiteSettingsFragment siteSettingsFragment) {
        super(2, continuation);
        this.preference = preference;
        this.fragment = siteSettingsFragment;
    }

    /**
     * The first argument must be a Number and the second a Continuation, or the casts throw. Unit
     * is returned.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        SiteMicrophoneSummary siteMicrophoneSummary = (SiteMicrophoneSummary) n((Continuation) obj2, Integer.valueOf(intValue));
        Unit unit = Unit.INSTANCE;
        siteMicrophoneSummary.q(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        SiteMicrophoneSummary siteMicrophoneSummary = new SiteMicrophoneSummary(continuation, this.preference, this.fragment);
        siteMicrophoneSummary.count = ((Number) obj).intValue();
        return siteMicrophoneSummary;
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
