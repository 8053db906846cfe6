/*
 * Broadcast receiver for the system download manager's notification-click and completion
 * broadcasts. A click starts an activity in a new task, using an intent built by the object held
 * in intentFactoryLazy. A completion reads the download id and hands it to a coroutine on the app
 * scope. goAsync keeps the broadcast pending while that coroutine runs. The receiver's
 * dependencies come lazily from the global Koin instance.
 */
package jp.prideto.berrybrowser.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import unnamed.AppScope;
import org.koin.core.Koin;
import unnamed.ContentHelper;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.DependencySupplier;
import unnamed.DownloadCompleteContinuation;
import unnamed.IoDispatcher;
import unnamed.LazyValue;
import org.koin.core.component.KoinComponent;
import unnamed.SettingsStore3;
import unnamed.Dispatchers2;
import unnamed.Utils2;
import unnamed.ViewUtils;

public final class DownloadManagerReceiver extends BroadcastReceiver implements KoinComponent {
    /**
     * The three fields differ only in the byte given to DependencySupplier; the casts in onReceive
     * show which object each one yields.
     */
    public final LazyValue intentFactoryLazy = ViewUtils.createDataStoreDelegate(1, new DependencySupplier(this, (byte) 10));
    public final LazyValue scopeLazy = ViewUtils.createDataStoreDelegate(1, new DependencySupplier(this, (byte) 11));
    public final LazyValue settingsLazy = ViewUtils.createDataStoreDelegate(1, new DependencySupplier(this, (byte) 12));


    @Override
    public final Koin getKoin() {
        // Reads the global Koin context, so Koin must already be started when any of the lazy
        // fields is first read.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action.hashCode()) {
            case -1828181659:
                if (action.equals("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED")) {
                    Intent launchIntent = ((SettingsStore3) this.intentFactoryLazy.getValue()).createIntent();
                    // NEW_TASK is required because a receiver's context is not an activity, and
                    // starting an activity from it without the flag fails.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launchIntent);
                }
                break;
            case 1248865515:
                if (action.equals("android.intent.action.DOWNLOAD_COMPLETE")) {
                    BaseBundle extras = null;
                    try {
                        extras = intent.getExtras();
                    } catch (RuntimeException ignored) {
                        // Extras that cannot be read are treated as absent.
                    }
                    if (extras == null) {
                        return;
                    }
                    // -1 is used when the broadcast lacks the id, and that value is still passed
                    // to the continuation.
                    long downloadId = extras.getLong("extra_download_id", -1L);
                    // A PendingResult from goAsync must be finished once the work ends, which is
                    // why the continuation receives it along with the id.
                    BroadcastReceiver.PendingResult pendingResult = goAsync();
                    AppScope scope = (AppScope) this.scopeLazy.getValue();
                    CoroutineDispatcher defaultDispatcher = Dispatchers2.DEFAULT;
                    DownloadCompleteContinuation downloadCompleteContinuation = new DownloadCompleteContinuation(this, downloadId, pendingResult, null);
                    // The completion work runs on the IO dispatcher of the app-wide scope rather
                    // than on the main thread that called onReceive.
                    Utils2.startCoroutineWithDefaults(scope, IoDispatcher.IO, 0, downloadCompleteContinuation, 2);
                }
                break;
            default:
                break;
        }
    }
}
