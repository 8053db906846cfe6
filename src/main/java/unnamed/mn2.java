// The ServiceConnection download/ui/activity DownloadsActivity binds the download service with ((owner, kind); kind 1
// is the only one a file creates); in no file.
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import jp.prideto.berrybrowser.download.ui.activity.DownloadsActivity;
import jp.prideto.berrybrowser.downloader.DownloadService;

public final class mn2 implements ServiceConnection {
    public final Object owner;
    public final int kind;

    public mn2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Kind 1: the downloads screen holds the bound service until it disconnects. */
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        ((DownloadsActivity) owner).service = ((DownloadService.DownloadBinder) binder).getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ((DownloadsActivity) owner).service = null;
    }
}
