/*
 * Sets a preference's summary from the stored download folder URI. Each run goes through h: n
 * builds a fresh copy with the same preference and fragment, and q runs on that copy. q parses the
 * URI and, depending on its scheme, its authority and the fragment's stored URIs, shows one of two
 * strings or a path that starts with a slash.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.AppContainer;
import kotlin.Unit;
import android.net.Uri;

import androidx.preference.Preference;

import unnamed.GlanceWidgetUtils;
import unnamed.UriStore;
import unnamed.UriStoreImpl;
import unnamed.ca5;
import unnamed.fl2;
import unnamed.g87;
import unnamed.ix5;
import unnamed.ks5;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadLocationSummary extends ix5 implements fl2 {
    public final Preference preference;
    public final BrowserSettingsFragment.DownloadFragment fragment;

    public DownloadLocationSummary(Continuation continuation, Preference preference, BrowserSettingsFragment.DownloadFragment downloadFragment) {
        super(2, continuation);
        this.preference = preference;
        this.fragment = downloadFragment;
    }

    /**
     * The first argument must be Unit and the second a Continuation, or the casts throw
     * ClassCastException. The result of q is dropped and Unit is returned.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        DownloadLocationSummary downloadLocationSummary = (DownloadLocationSummary) n((Continuation) obj2, (Unit) obj);
        Unit unit = Unit.INSTANCE;
        downloadLocationSummary.q(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        return new DownloadLocationSummary(continuation, this.preference, this.fragment);
    }

    @Override
    public final Object q(Object obj) {
        String str;
        g87.M(obj);
        Uri parse = Uri.parse(AppContainer.INSTANCE.getAppPrefs().getDownloadFolder());
        String scheme = parse.getScheme();
        BrowserSettingsFragment.DownloadFragment downloadFragment = this.fragment;
        // A URI with no scheme, such as a bare path, goes straight to string 2131886400.
        if (scheme != null) {
            int hashCode = scheme.hashCode();
            // 3143036 is the hash code of "file", 951530617 that of "content"
            if (hashCode != 3143036) {
                if (hashCode == 951530617 && scheme.equals("content")) {
                    // A path is shown only for a content URI whose authority is not "media" and
                    // for which ca5.J matches it against the stored URIs.
                    if (Intrinsics.areEqual(parse.getAuthority(), "media")) {
                        str = downloadFragment.getString(2131886400);
                    } else if (ca5.J(((UriStoreImpl) ((UriStore) downloadFragment.downloadUriManager.getValue())).getUris(), parse)) {
                        String path = parse.getPath();
                        // ks5.M0 is applied to the path with ':' and the path itself. A null path
                        // or a null result becomes "", so the summary is then just "/".
                        String relativePath = path != null ? ks5.M0(path, ':', path) : null;
                        if (relativePath == null) {
                            relativePath = "";
                        }
                        str = "/".concat(relativePath);
                    } else {
                        str = downloadFragment.getString(2131886400);
                    }
                } else {
                    str = downloadFragment.getString(2131886400);
                }
            } else if (scheme.equals("file")) {
                // For file URIs the text depends only on whether WRITE_EXTERNAL_STORAGE is held:
                // if granted it is 2131886400, otherwise 2131886692. No other branch uses
                // 2131886692.
                str = GlanceWidgetUtils.hasPermission(downloadFragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") ? downloadFragment.getString(2131886400) : downloadFragment.getString(2131886692);
            } else {
                str = downloadFragment.getString(2131886400);
            }
        } else {
            str = downloadFragment.getString(2131886400);
        }
        this.preference.setSummary(str);
        return Unit.INSTANCE;
    }
}
