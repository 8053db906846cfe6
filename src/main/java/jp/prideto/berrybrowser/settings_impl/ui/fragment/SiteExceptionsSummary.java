/*
 * Formats an incoming count into fragment string 2131886865 and sets the result as a preference's
 * summary. The camera, location and microphone summaries use the same string. Each run through h
 * gets a fresh copy from n that carries the count, preference and fragment, and q writes to that
 * copy.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.Unit;
import androidx.preference.Preference;

import unnamed.fl2;
import unnamed.g87;
import unnamed.ix5;
import kotlin.coroutines.Continuation;

public final class SiteExceptionsSummary extends ix5 implements fl2 {
    public int count;
    public final Preference preference;
    public final PrivacySettingsFragment.SiteSettingsFragment fragment;

    /** The collectors' form (preference, fragment): the first instance, before any continuation. */
    public SiteExceptionsSummary(Preference preference, PrivacySettingsFragment.SiteSettingsFragment siteSettingsFragment) {
        // Passes a null continuation; the copies that n makes receive the real one.
        this(null, preference, siteSettingsFragment);
    }

    public SiteExceptionsSummary(Continuation continuation, Preference preference, PrivacySettingsFragment.SiteSettingsFragment siteSettingsFragment) {
        super(2, continuation);
        this.preference = preference;
        this.fragment = siteSettingsFragment;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Unboxing here throws NullPointerException on a null count and ClassCastException on a
        // non-Number, before n runs.
        int intValue = ((Number) obj).intValue();
        SiteExceptionsSummary siteExceptionsSummary = (SiteExceptionsSummary) n((Continuation) obj2, Integer.valueOf(intValue));
        Unit unit = Unit.INSTANCE;
        siteExceptionsSummary.q(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        SiteExceptionsSummary siteExceptionsSummary = new SiteExceptionsSummary(continuation, this.preference, this.fragment);
        siteExceptionsSummary.count = ((Number) obj).intValue();
        return siteExceptionsSummary;
    }

    @Override
    public final Object q(Object obj) {
        // For example, a count of 3 is passed as the single format argument of 2131886865.
        Object[] objArr = {new Integer(this.count)};
        g87.M(obj);
        String string = this.fragment.getString(2131886865, objArr);
        this.preference.setSummary(string);
        return Unit.INSTANCE;
    }
}
