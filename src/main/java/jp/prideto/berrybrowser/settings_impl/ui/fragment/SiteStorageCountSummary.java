/*
 * Shows a site storage count as a formatted Preference summary. h casts its first argument to
 * Number, o stores that as an int in count on a new instance bound to the given Continuation, and
 * q hands count to the fragment's getString.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.coroutines.Continuation;
import androidx.preference.Preference;

import unnamed.mz4;
import unnamed.y32;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SiteStorageCountSummary extends mz4 implements y32 {

    /**
     * Filled in only by o, so a directly constructed instance holds 0.
     */
    public int count;
    public final Preference preference;
    public final PrivacySettingsFragment.SiteSettingsFragment fragment;

    public SiteStorageCountSummary(Continuation completion, Preference preference, PrivacySettingsFragment.SiteSettingsFragment siteSettingsFragment) {
        super(2, completion);
        this.preference = preference;
        fragment = siteSettingsFragment;
    }

    @Override
    public final Object h(Object value, Object value2) {
        Continuation completion = (Continuation) value2;
        return ((SiteStorageCountSummary) o(completion, (Number) value)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation completion, Object obj) {
        SiteStorageCountSummary summary = new SiteStorageCountSummary(completion, preference, fragment);
        summary.count = ((Number) obj).intValue();
        return summary;
    }

    @Override
    public final Object q(Object obj) {
        // Copied out before throwOnFailure; passing 5 to h makes getString receive 5, and a
        // fractional Number loses its fraction through intValue in o.
        int i = count;
        ResultKt.throwOnFailure(obj);
        preference.setSummary(fragment.getString(2131886822, new Integer(i)));
        return Unit.INSTANCE;
    }
}
