package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.Unit;
import android.os.Environment;

import androidx.preference.Preference;

import java.io.File;

import unnamed.AppContainer;
import unnamed.Utils;
import kotlin.io.FilesKt;
import unnamed.fl2;
import unnamed.g87;
import unnamed.ix5;
import kotlin.coroutines.Continuation;

/**
 * Unlike the other summaries it holds no fragment, and its constructor takes the preference before
 * the continuation.
 */
public final class DownloadDirectorySummary extends ix5 implements fl2 {
    public final Preference preference;

    public DownloadDirectorySummary(Preference preference, Continuation continuation) {
        super(2, continuation);
        this.preference = preference;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        DownloadDirectorySummary downloadDirectorySummary = (DownloadDirectorySummary) n((Continuation) obj2, (Unit) obj);
        Unit unit = Unit.INSTANCE;
        downloadDirectorySummary.q(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        return new DownloadDirectorySummary(this.preference, continuation);
    }

    @Override
    public final Object q(Object obj) {
        g87.M(obj);
        // Read from the system downloader's location, not the download folder used by the location
        // and share summaries. An empty value means no subfolder is appended.
        String subdirectory = AppContainer.INSTANCE.getDownloadPreferences().getSystemDownloaderLocation();
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // path of the downloads folder (plus the configured subfolder) relative to external storage, with a leading slash
        String concat = subdirectory.length() == 0 ? Utils.concat("/", FilesKt.relativeTo(externalStoragePublicDirectory, externalStorageDirectory).getPath()) : Utils.concat("/", FilesKt.resolve(FilesKt.relativeTo(externalStoragePublicDirectory, externalStorageDirectory), subdirectory).getPath());
        this.preference.setSummary(concat);
        return Unit.INSTANCE;
    }
}
