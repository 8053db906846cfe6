/*
 * Sets a preference's summary from the stored download folder URI. q parses the URI and picks an
 * outcome by scheme: a content URI found among the download URI manager's tree URIs shows a
 * slash-prefixed path, a file URI without the storage permission shows the permission-denied
 * string, and every other case shows the api29 downloads-folder string. h runs q on a fresh copy
 * made by o, so the captured preference and DownloadFragment are the only state carried between
 * runs.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.net.Uri;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.AppPreferences2;
import unnamed.AppPrefs;
import unnamed.DownloadUriManagerImpl;
import unnamed.GlanceWidgetUtils;
import unnamed.AppContainer;
import unnamed.aw4;
import unnamed.mz4;
import kotlin.sequences.SequencesKt;
import unnamed.y32;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the stored download folder URI into text for the captured preference. In h, obj must be an
 * Unit and obj2 the Continuation.
 */
public final class DownloadPathSummaryUpdate extends mz4 implements y32 {
    /**
     * Preference whose summary q sets; q reads it into a local before anything else.
     */
    public final Preference $this_onFragmentCreated;

    /**
     * Fragment supplying strings, its context and getDownloadUriManager.
     */
    public final BrowserSettingsFragment.DownloadFragment this$0;

    public DownloadPathSummaryUpdate(Continuation continuation, Preference preference, BrowserSettingsFragment.DownloadFragment downloadFragment) {
        super(2, continuation);
        this.$this_onFragmentCreated = preference;
        this.this$0 = downloadFragment;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((DownloadPathSummaryUpdate) o((Continuation) obj2, (Unit) obj)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        return new DownloadPathSummaryUpdate(continuation, this.$this_onFragmentCreated, this.this$0);
    }

    @Override
    public final Object q(Object obj) {
        String string;
        Preference preference = this.$this_onFragmentCreated;
        ResultKt.throwOnFailure(obj);
        Uri parse = Uri.parse((AppContainer.INSTANCE.getAppPrefs()).getDownloadFolder2());
        String scheme = parse.getScheme();
        BrowserSettingsFragment.DownloadFragment downloadFragment = this.this$0;
        if (scheme != null) {
            // string switch on the scheme: 3143036 is "file", 951530617 is "content"
            int hashCode = scheme.hashCode();
            // The hash test only narrows; equals confirms the match, and both are case-sensitive,
            // so "Content" or "FILE" falls to the default string.
            if (hashCode != 3143036) {
                if (hashCode == 951530617 && scheme.equals("content")) {
                    // A content URI with the authority "media" shows the default string without
                    // checking tree URIs.
                    if (Intrinsics.areEqual(parse.getAuthority(), "media")) {
                        string = downloadFragment.getString(R.string.settings_downloads_downloads_folder_api29);
                    } else if (SequencesKt.contains(((DownloadUriManagerImpl) downloadFragment.getDownloadUriManager()).getTreeUris(), parse)) {
                        String path = parse.getPath();
                        String afterColon;
                        if (path != null) {
                            afterColon = aw4.L0(path, ':', path);
                        } else {
                            afterColon = null;
                        }
                        // A null path, or a null result from L0, leaves just "/".
                        string = "/".concat(afterColon == null ? "" : afterColon);
                    } else {
                        string = downloadFragment.getString(R.string.settings_downloads_downloads_folder_api29);
                    }
                } else {
                    string = downloadFragment.getString(R.string.settings_downloads_downloads_folder_api29);
                }
            } else if (scheme.equals("file")) {
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this branch needs an attached fragment.
                Context requireContext = downloadFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // When hasPermission reports WRITE_EXTERNAL_STORAGE, the default string is shown;
                // otherwise the permission-denied string.
                string = GlanceWidgetUtils.hasPermission(requireContext, "android.permission.WRITE_EXTERNAL_STORAGE") ? downloadFragment.getString(R.string.settings_downloads_downloads_folder_api29) : downloadFragment.getString(R.string.settings_downloads_manage_permission_denied);
            } else {
                string = downloadFragment.getString(R.string.settings_downloads_downloads_folder_api29);
            }
        } else {
            // A URI without a scheme, such as a bare path like "/storage/x", takes the default
            // string.
            string = downloadFragment.getString(R.string.settings_downloads_downloads_folder_api29);
        }
        preference.setSummary(string);
        return Unit.INSTANCE;
    }
}
