// Named only by DownloadJobService: the broadcast receiver its ReceiverHolder registers and onDestroy unregisters. No
// file shows which broadcasts it takes.
package unnamed;

import android.content.BroadcastReceiver;

public abstract class DownloadReceiver extends BroadcastReceiver {
}
