/*
 * Sets a preference's summary to the label of the app stored as the download share target, found
 * by resolving an explicit text/plain SEND intent to that component. When the stored value does
 * not unflatten, does not resolve, or has no label, the share-target browser string is shown
 * instead. h runs q on a fresh copy from o carrying the same preference and DownloadFragment.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.coroutines.Continuation;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.AppContainer;
import unnamed.AppPreferences2;
import unnamed.AppPrefs;
import unnamed.PlatformCompatKt;
import unnamed.mz4;
import unnamed.y32;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the label of the stored share target, or a fallback string. In h, obj must be an Unit and
 * obj2 the Continuation.
 */
public final class ShareAppSummaryUpdate extends mz4 implements y32 {
    public final Preference $this_onFragmentCreated;

    /**
     * Fragment used only for the fallback string; package lookups go through the preference's
     * context.
     */
    public final BrowserSettingsFragment.DownloadFragment this$0;

    public ShareAppSummaryUpdate(Continuation continuation, Preference preference, BrowserSettingsFragment.DownloadFragment downloadFragment) {
        super(2, continuation);
        this.$this_onFragmentCreated = preference;
        this.this$0 = downloadFragment;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ShareAppSummaryUpdate) o((Continuation) obj2, (Unit) obj)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        return new ShareAppSummaryUpdate(continuation, this.$this_onFragmentCreated, this.this$0);
    }

    @Override
    public final Object q(Object obj) {
        CharSequence loadLabel;
        Preference preference = this.$this_onFragmentCreated;
        ResultKt.throwOnFailure(obj);
        AppPreferences2 cacheTimeProvider = AppContainer.INSTANCE.getAppPreferences2();
        // unflattenFromString needs a package and class split by "/": "pkg/.Share" gives package
        // "pkg" and class "pkg.Share"; a string with no "/" gives null.
        ComponentName unflattenFromString = ComponentName.unflattenFromString((String) cacheTimeProvider.downloadShareTarget.getValue(cacheTimeProvider, AppPreferences2.PROPERTIES[36]));
        ResolveInfo resolveInfo = null;
        if (unflattenFromString != null) {
            // Setting the component makes the intent explicit, so resolution looks only at the
            // stored app.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.setComponent(unflattenFromString);
            PackageManager packageManager = preference.getContext().getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
            resolveInfo = PlatformCompatKt.resolveActivity(packageManager, intent);
        }
        // A null label is caught along with a null ResolveInfo; both fall back to the same string.
        if (resolveInfo == null || (loadLabel = resolveInfo.loadLabel(preference.getContext().getPackageManager())) == null) {
            loadLabel = this.this$0.getString(R.string.settings_downloads_share_target_browser);
            Intrinsics.checkNotNullExpressionValue(loadLabel, "getString(...)");
        }
        preference.setSummary(loadLabel);
        return Unit.INSTANCE;
    }
}
