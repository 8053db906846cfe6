/*
 * Formats a site count into a preference's summary, in the same way as PrivacySiteCountUpdater.
 * The two-argument constructor makes a starting instance with no continuation; each invoke then
 * unboxes its Number, has create build a copy holding the same preference and SiteSettingsFragment
 * plus that count, and runs the copy's invokeSuspend at once.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import androidx.preference.Preference;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import unnamed.ViewUtils;

public final class SiteCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Zero in the starting instance; only copies from create hold a real count.
     */
    public int count;
    public final Preference preference;
    public final PrivacySettingsFragment.SiteSettingsFragment siteSettingsFragment;

    /** The collectors' form (preference, fragment): the first instance, before any continuation. */
    public SiteCountUpdater(Preference preference, PrivacySettingsFragment.SiteSettingsFragment fragment) {
        this(null, preference, fragment);
    }

    public SiteCountUpdater(Continuation continuation, Preference preference, PrivacySettingsFragment.SiteSettingsFragment fragment) {
        super(2, continuation);
        this.preference = preference;
        this.siteSettingsFragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int numberValue = ((Number) obj).intValue();
        SiteCountUpdater siteCountUpdater = (SiteCountUpdater) create(numberValue, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        siteCountUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SiteCountUpdater siteCountUpdater = new SiteCountUpdater(continuation, this.preference, this.siteSettingsFragment);
        int count = ((Number) obj).intValue();
        // The count lives on the copy, so calls with 2 and then 7 build two copies and leave this
        // instance's count untouched.
        siteCountUpdater.count = count;
        return siteCountUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object[] objArr = new Object[]{Integer.valueOf(count)};
        ViewUtils.unwrapAndThrow(obj);
        // Formats string 2131886865 with the count as its only argument.
        String string = siteSettingsFragment.getString(2131886865, objArr);
        preference.setSummary(string);
        return Unit.INSTANCE;
    }
}
