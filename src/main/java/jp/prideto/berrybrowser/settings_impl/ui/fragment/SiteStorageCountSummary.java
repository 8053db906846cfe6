package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import androidx.preference.Preference;

import unnamed.dp0;
import unnamed.mz4;
import unnamed.y32;
import unnamed.z00;
import kotlin.Unit;

public final class SiteStorageCountSummary extends mz4 implements y32 {

    /**
     * Filled from the Number passed to o. h sends its value through o, so q shows exactly the
     * number h received.
     */
    public int count;
    public final Preference preference;
    public final PrivacySettingsFragment.SiteSettingsFragment fragment;

    public SiteStorageCountSummary(dp0 completion, Preference preference, PrivacySettingsFragment.SiteSettingsFragment siteSettingsFragment) {
        super(2, completion);
        this.preference = preference;
        fragment = siteSettingsFragment;
    }

    @Override
    public final Object h(Object value, Object value2) {
        dp0 completion = (dp0) value2;
        return ((SiteStorageCountSummary) o(completion, (Number) value)).q(Unit.INSTANCE);
    }

    @Override
    public final dp0 o(dp0 completion, Object obj) {
        SiteStorageCountSummary summary = new SiteStorageCountSummary(completion, preference, fragment);
        summary.count = ((Number) obj).intValue();
        return summary;
    }

    @Override
    public final Object q(Object obj) {
        int i = count;
        z00.L(obj);
        // Uses the same string resource as SiteSettingsCountSummary, with count as its only
        // argument.
        preference.A(fragment.getString(2131886822, new Integer(i)));
        return Unit.INSTANCE;
    }
}
