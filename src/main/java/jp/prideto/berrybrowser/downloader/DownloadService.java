/*
 * Coordinates downloads as a foreground Android service. The constructor wires lazily resolved
 * dependencies and one coroutine scope on the IO dispatcher. onStartCommand turns START and
 * RESTART intents into DownloadServiceTask coroutines. The DownloadEventListener callbacks each
 * look the item's id up in the store, pass the entity and item to the progress tracker, and launch
 * two coroutines in that scope; the started and resumed callbacks also post a DownloadFinish
 * event. Lifecycle events (ServiceStarted, ServiceFailed, ServiceCommand, ServiceStopped) go out
 * on the event bus, and onDestroy cancels the scope that every launched coroutine shares.
 */
package jp.prideto.berrybrowser.downloader;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import timber.log.Timber;

import unnamed.BrowserTaskLambda2;
import unnamed.ClipboardTask;
import unnamed.CoroutineUtils;
import unnamed.Dispatchers2;
import unnamed.DownloadStore;
import unnamed.DownloadEntity;
import unnamed.DownloadEventListener;
import unnamed.DownloadFinish;
import unnamed.DownloadItem;
import unnamed.DownloadNotifications;
import unnamed.DownloadTask;
import unnamed.DownloadServiceTask;
import unnamed.DownloadServiceApi;
import unnamed.DownloadStopReceiver;
import unnamed.DownloadStateTask;
import unnamed.DownloadTask2;
import unnamed.DownloadTaskRegistry;
import unnamed.EmitterWrapper;
import unnamed.EventBus;
import unnamed.EventSink;
import unnamed.ExtraProperty;
import unnamed.IoDispatcher;
import unnamed.JobFactory;
import kotlinx.coroutines.Job;
import unnamed.LazyValue;
import unnamed.Preconditions;
import unnamed.DownloadStateHandler;
import unnamed.ReceiverHolder;
import unnamed.ScopeFactory;
import unnamed.ServiceCommand;
import unnamed.ServiceDependency;
import unnamed.ServiceDependencyFactory;
import unnamed.ServiceFailed;
import unnamed.ServiceStarted;
import unnamed.ServiceStopped;
import unnamed.ServiceTask;
import unnamed.Utils2;
import unnamed.ViewUtils;

public final class DownloadService extends Service implements DownloadEventListener, DownloadServiceApi {

    /**
     * Holds createIntent, which builds the explicit intent for this service.
     */
    public static final Companion Companion;
    /**
     * Every coroutine this service launches runs in this scope, and onDestroy cancels it.
     */
    public final CoroutineScope serviceScope;
    /**
     * Lazy delegates produce nothing until their first getValue, so building the service resolves
     * no dependency.
     */
    public final LazyValue eventBus$delegate;
    public final EmitterWrapper eventHub;
    public final LazyValue downloadHistory$delegate;
    public final LazyValue database$delegate;
    public final LazyValue fileStorage$delegate;
    public final LazyValue settings$delegate;
    public final LazyValue scheduler$delegate;
    public final ExtraProperty downloadManager$delegate;
    public final LazyValue networkMonitor$delegate;
    public final ExtraProperty notificationHelper$delegate;
    public final ExtraProperty receiverManager$delegate;
    public final ExtraProperty progressTracker$delegate;

    static {
        Companion = new Companion();
    }

    public DownloadService() {
        // Each ServiceDependency carries a byte selector from 0 to 6 that picks which dependency
        // it produces when its LazyValue is first read.
        this.database$delegate = ViewUtils.createDataStoreDelegate(1, new ServiceDependency(this, (byte) 0));
        this.fileStorage$delegate = ViewUtils.createDataStoreDelegate(1, new ServiceDependency(this, (byte) 1));
        this.settings$delegate = ViewUtils.createDataStoreDelegate(1, new ServiceDependency(this, (byte) 2));
        this.scheduler$delegate = ViewUtils.createDataStoreDelegate(1, new ServiceDependency(this, (byte) 3));
        this.eventBus$delegate = ViewUtils.createDataStoreDelegate(1, new ServiceDependency(this, (byte) 4));
        this.networkMonitor$delegate = ViewUtils.createDataStoreDelegate(1, new ServiceDependency(this, (byte) 5));
        this.downloadHistory$delegate = ViewUtils.createDataStoreDelegate(1, new ServiceDependency(this, (byte) 6));
        // ServiceDependencyFactory uses its own selector numbering from 0 to 3, separate from
        // ServiceDependency's, so the same byte here and above does not mean the same dependency.
        this.downloadManager$delegate = new ExtraProperty(new ServiceDependencyFactory(this, (byte) 0));
        this.notificationHelper$delegate = new ExtraProperty(new ServiceDependencyFactory(this, (byte) 1));
        this.receiverManager$delegate = new ExtraProperty(new ServiceDependencyFactory(this, (byte) 2));
        this.progressTracker$delegate = new ExtraProperty(new ServiceDependencyFactory(this, (byte) 3));
        // The job parents every coroutine in the scope, so cancelling the scope in onDestroy
        // cancels them all at once.
        Job job = JobFactory.create();
        CoroutineDispatcher defaultDispatcher = Dispatchers2.defaultDispatcher;
        this.serviceScope = ScopeFactory.createScope(CoroutineUtils.plus(job, IoDispatcher.dispatcher));
        // One emitter is made per service, and getTaskFinished and getEventChannel both return it.
        this.eventHub = new EmitterWrapper();
    }

    /**
     * The download callbacks cast this store to DownloadTaskRegistry to look tasks up by download
     * id.
     */
    public final DownloadStore getDatabase() {
        return (DownloadStore) this.database$delegate.getValue();
    }

    /**
     * onCreate registers this holder's receiver, onDestroy unregisters it, and
     * handleDownloadAction calls the receiver directly.
     */
    public final ReceiverHolder getReceiverManager() {
        return (ReceiverHolder) this.receiverManager$delegate.getValue();
    }

    /** DownloadTask2's senderManager and DownloadItemCoroutine's eventLog (one step under two names): the receiver holder. */
    public final ReceiverHolder getSenderManager() {
        return getReceiverManager();
    }

    public final ReceiverHolder getEventLog() {
        return getReceiverManager();
    }

    /**
     * Each post site casts this sink to EventBus.
     */
    public final EventSink getEventBus() {
        return (EventSink) this.eventBus$delegate.getValue();
    }

    /**
     * Returns silently when the id has no task or the task has no entity, so events for unknown
     * downloads are ignored. Otherwise the tracker sees the entity first. A DownloadFinish tagged
     * "foreground" then carries the entity's mime type, byte counts, duration, status and reason.
     * After that it launches ClipboardTask with selector 8 and DownloadTask2 with selector 1.
     */
    @Override
    public void onDownloadStarted(DownloadItem item) {
        int id = item.id;
        DownloadTask task = ((DownloadTaskRegistry) this.getDatabase()).getTask(id);
        if (task == null) return;
        DownloadEntity entity = task.entity;
        if (entity == null) return;
        ((DownloadStateHandler) this.progressTracker$delegate.getValue()).handle(entity, item);
        ((EventBus) this.getEventBus()).post(
                new DownloadFinish(
                        "foreground",
                        entity.mimeType,
                        entity.receivedBytes,
                        entity.totalBytes,
                        entity.duration,
                        entity.status,
                        entity.reason
                )
        );
        // The null, 0 and 3 arguments leave the context and start mode at their defaults, so the
        // task runs in serviceScope on the IO dispatcher.
        Utils2.startCoroutineWithDefaults(
                this.serviceScope,
                null,
                0,
                new ClipboardTask(entity, null, (byte) 8),
                3
        );
        Utils2.startCoroutineWithDefaults(
                this.serviceScope,
                null,
                0,
                new DownloadTask2(this, entity, null, (byte) 1),
                3
        );
    }

    /**
     * Uses the same lookup and tracker step as onDownloadStarted but posts no DownloadFinish. It
     * launches ClipboardTask with selector 6 and DownloadStateTask with selector 0.
     */
    @Override
    public void onDownloadPaused(DownloadItem item) {
        int id = item.id;
        DownloadTask task = ((DownloadTaskRegistry) this.getDatabase()).getTask(id);
        if (task == null) return;
        DownloadEntity entity = task.entity;
        if (entity == null) return;
        ((DownloadStateHandler) this.progressTracker$delegate.getValue()).handle(entity, item);
        Utils2.startCoroutineWithDefaults(
                this.serviceScope,
                null,
                0,
                new ClipboardTask(entity, null, (byte) 6),
                3
        );
        Utils2.startCoroutineWithDefaults(
                this.serviceScope,
                null,
                0,
                new DownloadStateTask(this, entity, null, (byte) 0),
                3
        );
    }

    /**
     * Mirrors onDownloadStarted, including the same DownloadFinish post, but launches
     * ClipboardTask with selector 7 and DownloadTask2 with selector 0.
     */
    @Override
    public void onDownloadResumed(DownloadItem item) {
        int id = item.id;
        DownloadTask task = ((DownloadTaskRegistry) this.getDatabase()).getTask(id);
        if (task == null) return;
        DownloadEntity entity = task.entity;
        if (entity == null) return;
        ((DownloadStateHandler) this.progressTracker$delegate.getValue()).handle(entity, item);
        ((EventBus) this.getEventBus()).post(
                new DownloadFinish(
                        "foreground",
                        entity.mimeType,
                        entity.receivedBytes,
                        entity.totalBytes,
                        entity.duration,
                        entity.status,
                        entity.reason
                )
        );
        Utils2.startCoroutineWithDefaults(
                this.serviceScope,
                null,
                0,
                new ClipboardTask(entity, null, (byte) 7),
                3
        );
        Utils2.startCoroutineWithDefaults(
                this.serviceScope,
                null,
                0,
                new DownloadTask2(this, entity, null, (byte) 0),
                3
        );
    }

    /**
     * Mirrors onDownloadPaused with ClipboardTask selector 9 and DownloadStateTask selector 1, and
     * posts no event.
     */
    @Override
    public void onDownloadCompleted(DownloadItem item) {
        int id = item.id;
        DownloadTask task = ((DownloadTaskRegistry) this.getDatabase()).getTask(id);
        if (task == null) return;
        DownloadEntity entity = task.entity;
        if (entity == null) return;
        ((DownloadStateHandler) this.progressTracker$delegate.getValue()).handle(entity, item);
        Utils2.startCoroutineWithDefaults(
                this.serviceScope,
                null,
                0,
                new ClipboardTask(entity, null, (byte) 9),
                3
        );
        Utils2.startCoroutineWithDefaults(
                this.serviceScope,
                null,
                0,
                new DownloadStateTask(this, entity, null, (byte) 1),
                3
        );
    }

    /**
     * Like onDownloadCompleted, it launches ClipboardTask (selector 10 here). Its second coroutine
     * is BrowserTaskLambda2 with selector 3, the only task in these callbacks that is also given
     * the DownloadItem itself.
     */
    @Override
    public void onDownloadFailed(DownloadItem item) {
        int id = item.id;
        DownloadTask task = ((DownloadTaskRegistry) this.getDatabase()).getTask(id);
        if (task == null) return;
        DownloadEntity entity = task.entity;
        if (entity == null) return;
        ((DownloadStateHandler) this.progressTracker$delegate.getValue()).handle(entity, item);
        Utils2.startCoroutineWithDefaults(
                this.serviceScope,
                null,
                0,
                new ClipboardTask(entity, null, (byte) 10),
                3
        );
        Utils2.startCoroutineWithDefaults(
                this.serviceScope,
                null,
                0,
                new BrowserTaskLambda2(this, entity, item, null, (byte) 3),
                3
        );
    }

    /**
     * Each bind gets a new DownloadBinder, and every one hands back this same service instance.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new DownloadBinder();
    }

    /** What a bound client (the download/ui downloads screen, through mn2) gets: this service. */
    public final class DownloadBinder extends android.os.Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    /** The intent the download/ui downloads screen binds this service with. */
    public static final class Companion {
        /**
         * The intent names no action, so if it is used to start the service, onStartCommand skips
         * both action cases and only goes foreground and posts ServiceCommand.
         */
        public final Intent createIntent(Context context) {
            return new Intent(context, DownloadService.class);
        }
    }

    /**
     * A download action from the bound downloads screen (DownloadActionListener.onDownloadAction): the download id the
     * service's own registered receiver cancels (its one action keyed by a bare id: START and RESTART need a destination).
     */
    public final void handleDownloadAction(int downloadId) {
        ((android.content.BroadcastReceiver) getReceiverManager().receiver.getValue())
                .onReceive(this, DownloadStopReceiver.Companion.cancelIntent(this, downloadId));
    }

    /**
     * The service goes foreground before any startup task runs. A denied foreground start posts
     * ServiceFailed and returns early. On success it launches ServiceTask with selectors 0 and 1
     * and then posts ServiceStarted.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        DownloadNotifications notifications = (DownloadNotifications) this.notificationHelper$delegate.getValue();
        // Notification channels must exist before startForeground posts the service notification
        // on Android 8 and later.
        notifications.createNotificationChannels2();
        // The receiver is registered before the foreground attempt, so it is registered even on
        // the failure path and onDestroy has one to unregister.
        this.getReceiverManager().register();
        DownloadNotifications notifications2 = (DownloadNotifications) this.notificationHelper$delegate.getValue();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                this.startForeground(-1, notifications2.createServiceNotification());
            } catch (ForegroundServiceStartNotAllowedException e) {
                Timber.Forest.getClass();
                ((EventBus) this.getEventBus()).post(ServiceFailed.INSTANCE);
                // stopSelf only requests a stop, so onCreate returns here and no startup task is
                // launched and ServiceStarted is not published after ServiceFailed.
                this.stopSelf();
                return;
            }
        } else {
            // Below S the call is made without the catch, since
            // ForegroundServiceStartNotAllowedException exists only from S on.
            this.startForeground(-1, notifications2.createServiceNotification());
        }
        Utils2.startCoroutineWithDefaults(
                this.serviceScope,
                null,
                0,
                new ServiceTask(this, null, (byte) 0),
                3
        );
        Utils2.startCoroutineWithDefaults(
                this.serviceScope,
                null,
                0,
                new ServiceTask(this, null, (byte) 1),
                3
        );
        ((EventBus) this.getEventBus()).post(ServiceStarted.INSTANCE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // STOP_FOREGROUND_REMOVE also takes the service notification down.
        this.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        ReceiverHolder receiverManager = this.getReceiverManager();
        android.content.BroadcastReceiver receiver = (android.content.BroadcastReceiver) receiverManager.receiver.getValue();
        Context context = receiverManager.context;
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. It is logged here instead, so ServiceStopped is still posted and the
            // scope is still cancelled.
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            Timber.Forest.w(e);
        }
        ((EventBus) this.getEventBus()).post(ServiceStopped.INSTANCE);
        // This runs after destruction has begun. The scope is cancelled right after, so no
        // coroutine outlives the service.
        Utils2.startCoroutineWithDefaults(
                this.serviceScope,
                null,
                0,
                new ServiceTask(this, null, (byte) 2),
                3
        );
        // Passing a null cause cancels with the default CancellationException.
        CoroutineScopeKt.cancel(this.serviceScope, null);
    }

    /**
     * Each command first re-enters the foreground with the same S-gated try as onCreate, then
     * dispatches on the action, then posts ServiceCommand. START_NOT_STICKY means the system does
     * not recreate the service with a null intent after killing it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                this.startForeground(
                        -1,
                        ((DownloadNotifications) this.notificationHelper$delegate.getValue()).createServiceNotification()
                );
            } catch (ForegroundServiceStartNotAllowedException e) {
                Timber.Forest.w(e);
                ((EventBus) this.getEventBus()).post(ServiceFailed.INSTANCE);
                this.stopSelf();
                // Returning here means a command that arrives while a foreground start is denied
                // launches no download and posts no ServiceCommand.
                return START_NOT_STICKY;
            }
        } else {
            this.startForeground(
                    -1,
                    ((DownloadNotifications) this.notificationHelper$delegate.getValue()).createServiceNotification()
            );
        }
        // A null intent or a null action skips the switch but still reaches the ServiceCommand
        // post.
        String action = null;
        if (intent != null) {
            action = intent.getAction();
        }
        if (action != null) {
            // The hash picks the case and equals then confirms the exact action text, because
            // different strings can share a hash.
            switch (action.hashCode()) {
                case 630679019:
                    if (action.equals("DownloadService.action.START")) {
                        // A missing TARGET_ID extra gives -1, and that value is passed to
                        // DownloadServiceTask as it is.
                        int downloadId = intent.getIntExtra("DownloadService.extra.TARGET_ID", -1);

                        String destinationPath = intent.getStringExtra("DownloadService.extra.DESTINATION");
                        // Without a destination the method leaves before launching anything and
                        // before posting ServiceCommand.
                        if (destinationPath == null) {
                            Preconditions.failRequired("Required value was null.");
                            return 0;
                        }

                        // Selector 0 of DownloadServiceTask is the START path.
                        Utils2.startCoroutineWithDefaults(
                                this.serviceScope,
                                null,
                                0,
                                new DownloadServiceTask(
                                        this,
                                        downloadId,
                                        destinationPath,
                                        null,
                                        (byte) 0
                                ),
                                3
                        );
                    }
                    // An action whose hash matches but whose text differs falls through to this
                    // break without launching anything.
                    break;
                case -808125096:
                    if (action.equals("DownloadService.action.RESTART")) {
                        // RESTART reads the DOWNLOAD_ID extra rather than TARGET_ID, and it also
                        // defaults to -1.
                        int downloadId = intent.getIntExtra("DownloadService.extra.DOWNLOAD_ID", -1);

                        String destinationPath = intent.getStringExtra("DownloadService.extra.DESTINATION");
                        if (destinationPath == null) {
                            Preconditions.failRequired("Required value was null.");
                            return 0;
                        }

                        // This is the same task class as START, with selector 1.
                        Utils2.startCoroutineWithDefaults(
                                this.serviceScope,
                                null,
                                0,
                                new DownloadServiceTask(
                                        this,
                                        downloadId,
                                        destinationPath,
                                        null,
                                        (byte) 1
                                ),
                                3
                        );
                    }
                    break;
            }
        }
        ((EventBus) this.getEventBus()).post(ServiceCommand.INSTANCE);
        return START_NOT_STICKY;
    }

    // Named only by DownloadTaskCoroutine (no creator); members from those calls.
    /** The downloads table the start reads its row from: the downloads database's table dao (DownloadsDao wraps the same one). */
    public final unnamed.DownloadStatusCodec getDownloads() {
        // The dao is looked up through KoinJavaComponent on every call, and no field here caches
        // it.
        return ((jp.prideto.berrybrowser.download.db.DownloadsDatabase) org.koin.java.KoinJavaComponent.get(jp.prideto.berrybrowser.download.db.DownloadsDatabase.class)).getDownloadDao();
    }

    /** The store that starts a row (getDatabase() as the DownloadTaskRegistry this class casts it to); downloadManager$delegate is the NotificationManager. */
    public final unnamed.DownloadTaskRegistry getDownloadManager() {
        return (unnamed.DownloadTaskRegistry) getDatabase();
    }

    /** The "task finished" signal: the service's event emitter (GUESS). */
    public final unnamed.EmitterWrapper getTaskFinished() {
        // Returns the single emitter created in the constructor, the same object getEventChannel
        // returns.
        return eventHub;
    }

    // Named only by DownloadJob (no file creates it); members from those calls.
    /** The downloads table (getDownloads()). */
    public final unnamed.DownloadStatusCodec getDownloadRepository() {
        return getDownloads();
    }

    /** The store that starts a row (getDownloadManager()). */
    public final unnamed.DownloadTaskRegistry getDownloader() {
        return getDownloadManager();
    }

    /** The signal DownloadJob emits once a start is handed on: the service's event emitter (as getTaskFinished()). */
    public final unnamed.EmitterWrapper getEventChannel() {
        return eventHub;
    }
}
