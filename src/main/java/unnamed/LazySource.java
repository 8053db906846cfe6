// DownloadNotifier's lazy initializers, told apart by kind: 0 gives the system NotificationManager of the notifier's
// context (getNotificationManager), 1 a DownloadCancelReceiver over the notifier's download processor (the receiver that
// registerCancelReceiver registers and whose cancel intents the notifications carry).
package unnamed;

import android.app.NotificationManager;

import kotlin.jvm.functions.Function0;

public final class LazySource implements Function0<Object> {
    public final DownloadNotifier notifier;
    public final int kind;

    public LazySource(DownloadNotifier notifier, int kind) {
        this.notifier = notifier;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return notifier.context.getSystemService(NotificationManager.class);
        }
        return new DownloadCancelReceiver(notifier.processor);
    }
}
