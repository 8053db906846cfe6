/*
 * Sets a preference's summary to the label of the app chosen as the download share target. Through
 * h, n builds a fresh copy with the same preference and fragment, and q runs on it. q turns the
 * stored flattened component name into a SEND intent, resolves it with the package manager, and
 * falls back to a fixed fragment string when that fails.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.AppContainer;
import kotlin.Unit;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.preference.Preference;

import unnamed.AppPrefs;
import unnamed.CompatApi;
import unnamed.fl2;
import unnamed.g87;
import unnamed.ix5;
import kotlin.coroutines.Continuation;

public final class DownloadShareSummary extends ix5 implements fl2 {
    public final Preference preference;
    /**
     * Used only for the fallback string.
     */
    public final BrowserSettingsFragment.DownloadFragment fragment;

    public DownloadShareSummary(Continuation continuation, Preference preference, BrowserSettingsFragment.DownloadFragment downloadFragment) {
        super(2, continuation);
        this.preference = preference;
        this.fragment = downloadFragment;
    }

    /**
     * Both arguments are cast, to Unit and to Continuation, so other types throw. The run's result
     * is discarded and Unit is returned.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        DownloadShareSummary downloadShareSummary = (DownloadShareSummary) n((Continuation) obj2, (Unit) obj);
        Unit unit = Unit.INSTANCE;
        downloadShareSummary.q(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        return new DownloadShareSummary(continuation, this.preference, this.fragment);
    }

    @Override
    public final Object q(Object obj) {
        CharSequence loadLabel;
        ResolveInfo resolveInfo;
        Preference preference = this.preference;
        // The context comes from the preference and is used both to resolve the intent and to load
        // the label.
        Context context = preference.getContext();
        g87.M(obj);
        AppPrefs prefs = AppContainer.INSTANCE.getAppPrefs();
        // unflattenFromString returns null for text that has no '/'. A malformed stored value
        // therefore skips resolution and shows the fallback.
        ComponentName unflattenFromString = ComponentName.unflattenFromString((String) prefs.downloadShareTarget.getValue(prefs, AppPrefs.PROPERTIES[36]));
        if (unflattenFromString != null) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.setComponent(unflattenFromString);
            resolveInfo = CompatApi.resolveActivityCompat(context.getPackageManager(), intent);
        } else {
            resolveInfo = null;
        }
        // fall back to a fixed text when the chosen share target can't be resolved
        if (resolveInfo == null || (loadLabel = resolveInfo.loadLabel(context.getPackageManager())) == null) {
            loadLabel = this.fragment.getString(2131886883);
        }
        preference.setSummary(loadLabel);
        return Unit.INSTANCE;
    }
}
