/*
 * Shows a count from the site settings screen as a formatted Preference summary. h treats its
 * first argument as a Number, o copies it as an int into count on a fresh instance bound to the
 * given Continuation, and q formats that int into a string from the fragment.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.coroutines.Continuation;
import androidx.preference.Preference;

import unnamed.mz4;
import unnamed.y32;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SiteSettingsCountSummary extends mz4 implements y32 {

    /**
     * Set only by o, so an instance made by the constructor alone holds 0.
     */
    public int count;
    public final Preference preference;
    public final PrivacySettingsFragment.SiteSettingsFragment fragment;

    public SiteSettingsCountSummary(Continuation completion, Preference preference, PrivacySettingsFragment.SiteSettingsFragment siteSettingsFragment) {
        super(2, completion);
        this.preference = preference;
        fragment = siteSettingsFragment;
    }

    @Override
    public final Object h(Object value, Object value2) {
        Continuation completion = (Continuation) value2;
        return ((SiteSettingsCountSummary) o(completion, (Number) value)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation completion, Object obj) {
        SiteSettingsCountSummary summary = new SiteSettingsCountSummary(completion, preference, fragment);
        summary.count = ((Number) obj).intValue();
        return summary;
    }

    @Override
    public final Object q(Object obj) {
        // Taken before throwOnFailure; a value of 12 passed to h reaches getString as 12, while a
        // Long or Double is cut down by intValue in o.
        int i = count;
        ResultKt.throwOnFailure(obj);
        preference.setSummary(fragment.getString(2131886822, new Integer(i)));
        return Unit.INSTANCE;
    }
}
