/*
 * Writes a readable download folder into a Preference summary: each run reads the system
 * downloader location from the shared download preferences and shows it as a path under the public
 * downloads folder, taken relative to external storage. h makes a fresh copy bound to the given
 * Continuation through o and runs q on it, so the preference is the only state carried from copy
 * to copy.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.coroutines.Continuation;
import android.os.Environment;

import androidx.preference.Preference;

import java.io.File;

import unnamed.AppContainer;
import unnamed.DownloadPreferences;
import unnamed.mz4;
import unnamed.y32;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DownloadPathSummary extends mz4 implements y32 {

    public final Preference preference;

    public DownloadPathSummary(Preference preference, Continuation completion) {
        super(2, completion);
        this.preference = preference;
    }

    @Override
    public final Object h(Object value, Object value2) {
        Continuation completion = (Continuation) value2;
        return ((DownloadPathSummary) o(completion, (Unit) value)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation completion, Object obj) {
        return new DownloadPathSummary(preference, completion);
    }

    @Override
    public final Object q(Object obj) {
        // Rethrows if the incoming result is a failure, before the preference is touched.
        ResultKt.throwOnFailure(obj);
        String currentPath = (AppContainer.INSTANCE.getDownloadPreferences()).getSystemDownloaderLocation();
        File externalStorage = Environment.getExternalStorageDirectory();
        File externalDownloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The shown path is built from the downloads folder relative to external storage
        String displayPath;
        // An empty location means no subfolder, so storage /storage/emulated/0 and downloads
        // /storage/emulated/0/Download give /Download.
        if (currentPath.length() == 0) {
            Intrinsics.checkNotNull(externalDownloads);
            Intrinsics.checkNotNull(externalStorage);
            displayPath = Intrinsics.stringPlus("/", FilesKt.relativeTo(externalDownloads, externalStorage).getPath());
        } else {
            Intrinsics.checkNotNull(externalDownloads);
            Intrinsics.checkNotNull(externalStorage);
            // A relative location such as Berry is appended to that folder, giving
            // /Download/Berry.
            displayPath = Intrinsics.stringPlus("/", FilesKt.resolve(FilesKt.relativeTo(externalDownloads, externalStorage), currentPath).getPath());
        }
        preference.setSummary(displayPath);
        return Unit.INSTANCE;
    }
}
