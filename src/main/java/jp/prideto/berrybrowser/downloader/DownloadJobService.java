/*
 * JobService that runs downloads scheduled as jobs and relays their progress. onStartJob reads an
 * action and extras from the job, records the job id as active and launches a coroutine on the
 * IO-backed scope. The DownloadJobCallbacks methods receive a DownloadItem, look up its task by
 * download id, pass the entity to the state handler and launch follow-up coroutines. onStopJob
 * marks the job as stopped and cancels the matching task, and onRetry checks that stopped list so
 * it finishes rather than retries. Lifecycle events are posted to the event bus from onCreate,
 * onStartJob, onStopJob and onDestroy.
 */
package jp.prideto.berrybrowser.downloader;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

import android.app.Notification;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.ListIterator;

import timber.log.Timber;

import unnamed.ActionCoroutine;
import unnamed.ArgputDrawable2;
import unnamed.ClipboardTask;
import unnamed.CollectionUtils2;
import unnamed.CoroutineUtils;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.DownloadEntity;
import unnamed.DownloadFinish;
import unnamed.DownloadItem;
import unnamed.BrowserTaskLambda2;
import unnamed.DownloadJobCallbacks;
import unnamed.DownloadJobContinuation;
import unnamed.DownloadJobRunner;
import unnamed.DownloadJobServiceStopEvent;
import unnamed.DownloadNotifications;
import unnamed.DownloadReceiver;
import unnamed.DownloadStateHandler;
import unnamed.DownloadStore;
import unnamed.DownloadTask;
import unnamed.DownloadTaskRegistry;
import unnamed.EventBus;
import unnamed.EventSink;
import unnamed.ExtraProperty;
import androidx.collection.IntList;
import androidx.collection.IntListKt;
import androidx.collection.MutableIntList;
import unnamed.IoDispatcher;
import unnamed.LazyProvider;
import unnamed.LazyValue;
import unnamed.Dispatchers2;
import unnamed.ReceiverHolder;
import unnamed.ServiceCreatedEvent;
import unnamed.ServiceDestroyedEvent;
import unnamed.ServiceStartedEvent;
import unnamed.ServiceStateTask;
import unnamed.ServiceSupplier;
import unnamed.TabTaskAlt;
import unnamed.Utils2;
import unnamed.ViewUtils;
import unnamed.b70;
import kotlinx.coroutines.Job;
import unnamed.mb0;

public final class DownloadJobService extends JobService implements DownloadJobCallbacks {
    /** The companion marker BrowserTaskLambda2 kind 2 reads into a local (as DownloadService.Companion). */
    public static final int NONE = 0;
    /**
     * The six LazyValue fields are read only through getValue in the accessors and callbacks; each
     * is built from a ServiceSupplier given this service and a distinct byte.
     */
    public final LazyValue storeLazy;
    public final LazyValue<unnamed.DownloadStatusCodec> cleanerLazy;
    public final LazyValue schedulerLazy;
    public final LazyValue monitorLazy;
    public final LazyValue eventSenderLazy;
    public final LazyValue timerLazy;
    public final ExtraProperty databaseLazy;
    public final ExtraProperty notificationsLazy;
    public final ExtraProperty receiverLazy;
    public final ExtraProperty jobHandlerLazy;
    /**
     * Every callback, start and lifecycle coroutine in this class is launched on this one scope.
     */
    public final CoroutineScope scope;
    /**
     * Ids of jobs accepted for START or RESTART; this class only ever adds to the list.
     */
    public final MutableIntList activeJobs;
    /**
     * Ids of jobs the system stopped: onStopJob adds an id, a new START or RESTART with the same
     * id removes it, and onRetry reads it.
     */
    public final MutableIntList stoppedJobs;

    public DownloadJobService() {
        ServiceSupplier factory = new ServiceSupplier(this, (byte) 0);
        this.storeLazy = ViewUtils.createDataStoreDelegate(1, factory);
        ServiceSupplier factory2 = new ServiceSupplier(this, (byte) 1);
        this.cleanerLazy = ViewUtils.createDataStoreDelegate(1, factory2);
        ServiceSupplier factory3 = new ServiceSupplier(this, (byte) 2);
        this.schedulerLazy = ViewUtils.createDataStoreDelegate(1, factory3);
        ServiceSupplier factory4 = new ServiceSupplier(this, (byte) 3);
        this.monitorLazy = ViewUtils.createDataStoreDelegate(1, factory4);
        ServiceSupplier factory5 = new ServiceSupplier(this, (byte) 4);
        this.eventSenderLazy = ViewUtils.createDataStoreDelegate(1, factory5);
        ServiceSupplier factory6 = new ServiceSupplier(this, (byte) 5);
        this.timerLazy = ViewUtils.createDataStoreDelegate(1, factory6);
        LazyProvider provider = new LazyProvider(this, (byte) 0);
        this.databaseLazy = new ExtraProperty(provider);
        LazyProvider provider2 = new LazyProvider(this, (byte) 1);
        this.notificationsLazy = new ExtraProperty(provider2);
        LazyProvider provider3 = new LazyProvider(this, (byte) 2);
        this.receiverLazy = new ExtraProperty(provider3);
        LazyProvider provider4 = new LazyProvider(this, (byte) 3);
        this.jobHandlerLazy = new ExtraProperty(provider4);
        Job job = b70.a();
        CoroutineDispatcher defaultDispatcher = Dispatchers2.DEFAULT;
        // The scope combines a fresh Job with the IO dispatcher, so coroutines launched on it run
        // on IO.
        this.scope = CoroutineUtils.createScope(job.plus(IoDispatcher.IO));
        IntList emptyIntList = IntListKt.emptyIntList();
        this.activeJobs = new MutableIntList();
        this.stoppedJobs = new MutableIntList();
    }

    public final DownloadStore getStore() {
        return (DownloadStore) this.storeLazy.getValue();
    }

    public final EventSink getEventSender() {
        return (EventSink) this.eventSenderLazy.getValue();
    }

    public final ReceiverHolder getReceiverHolder() {
        return (ReceiverHolder) this.receiverLazy.getValue();
    }

    // DownloadJobCoroutine2's names (ActionCoroutine 2's restart job, BackgroundTask.downloadTask's twin): the job ids
    // started here, those the system stopped, the downloads table (cleanerLazy) and the store that runs a row.
    public final MutableIntList getJobRegistry() {
        return this.activeJobs;
    }

    public final MutableIntList getPendingJobIds() {
        return this.stoppedJobs;
    }

    public final unnamed.DownloadStatusCodec getDownloadEngine() {
        return this.cleanerLazy.getValue();
    }

    /**
     * The store object is the task registry itself; this accessor returns the same instance cast
     * to the registry type.
     */
    public final DownloadTaskRegistry getDownloader() {
        return (DownloadTaskRegistry) getStore();
    }

    @Override
    public final void onDownloadCompleted(DownloadItem download) {
        DownloadStore store = getStore();
        int num = download.id;
        DownloadTask task = ((DownloadTaskRegistry) store).getTask(num);
        // A callback whose download id has no registered task, or whose task has no entity yet, is
        // dropped without any state change or event.
        if (task == null) {
            return;
        }
        DownloadEntity entity = task.entity;
        if (entity == null) {
            return;
        }
        DownloadStateHandler downloadStateHandler = (DownloadStateHandler) this.jobHandlerLazy.getValue();
        downloadStateHandler.handle(entity, download);
        // On API 34 and later the job's network byte counts are reported to the scheduler, with
        // upload given as zero; items that carry no JobParameters skip this step.
        if (Build.VERSION.SDK_INT >= 34 && download.parameters != null) {
            updateEstimatedNetworkBytes(download.parameters, download.estimatedBytes, 0L);
            updateTransferredNetworkBytes(download.parameters, download.transferredBytes, 0L);
        }
        // The two coroutines are launched independently, so their completion order is not fixed.
        // The ClipboardTask byte differs by callback: 5 here, 2 for failure, 4 for update, 1 for
        // retry and 3 for finish.
        Utils2.startCoroutineWithDefaults(this.scope, null, 0, new ClipboardTask(entity, null, (byte) 5), 3);
        Utils2.startCoroutineWithDefaults(this.scope, null, 0, new BrowserTaskLambda2(this, entity, download, null, (byte) 2), 3);
    }

    @Override
    public final void onDownloadFailed(DownloadItem download) {
        DownloadStore store = getStore();
        int num = download.id;
        DownloadTask task = ((DownloadTaskRegistry) store).getTask(num);
        if (task == null) {
            return;
        }
        DownloadEntity entity = task.entity;
        if (entity == null) {
            return;
        }
        DownloadStateHandler downloadStateHandler = (DownloadStateHandler) this.jobHandlerLazy.getValue();
        downloadStateHandler.handle(entity, download);
        // Unlike completion and update, failure reports no network bytes and instead posts a
        // DownloadFinish tagged "job". The event is built after handle has run, so it reads the
        // entity as handle left it.
        DownloadFinish finishEvent2 = new DownloadFinish(
                "job",
                entity.mimeType,
                entity.receivedBytes,
                entity.totalBytes,
                entity.duration,
                entity.status,
                entity.reason);
        EventSink eventSender = getEventSender();
        EventBus eventBus = (EventBus) eventSender;
        eventBus.post(finishEvent2);
        // Created before the ClipboardTask, but launched after it.
        TabTaskAlt tabTaskAlt = new TabTaskAlt(this, entity, null, (byte) 29);
        Utils2.startCoroutineWithDefaults(this.scope, null, 0, new ClipboardTask(entity, null, (byte) 2), 3);
        Utils2.startCoroutineWithDefaults(this.scope, null, 0, tabTaskAlt, 3);
    }

    @Override
    public final void onDownloadUpdated(DownloadItem download) {
        DownloadStore store = getStore();
        int num = download.id;
        DownloadTask task = ((DownloadTaskRegistry) store).getTask(num);
        if (task == null) {
            return;
        }
        DownloadEntity entity = task.entity;
        if (entity == null) {
            return;
        }
        DownloadStateHandler downloadStateHandler = (DownloadStateHandler) this.jobHandlerLazy.getValue();
        downloadStateHandler.handle(entity, download);
        if (Build.VERSION.SDK_INT >= 34 && download.parameters != null) {
            updateEstimatedNetworkBytes(download.parameters, download.estimatedBytes, 0L);
            updateTransferredNetworkBytes(download.parameters, download.transferredBytes, 0L);
        }
        // An update reports network bytes in the same way as completion, then launches a
        // DownloadJobContinuation with byte 1; retry uses the same type with byte 0.
        Utils2.startCoroutineWithDefaults(this.scope, null, 0, new ClipboardTask(entity, null, (byte) 4), 3);
        Utils2.startCoroutineWithDefaults(this.scope, null, 0, new DownloadJobContinuation(this, entity, null, (byte) 1), 3);
    }

    @Override
    public final void onRetry(DownloadItem download) {
        // If the system already stopped this job, the finish path runs instead of the retry
        // handling below.
        JobParameters parameters = download.parameters;
        if (parameters != null && this.stoppedJobs.contains(parameters.getJobId())) {
            onDownloadFinished(download);
            return;
        }
        DownloadStore store = getStore();
        int num = download.id;
        // Past the stopped-job check, retry follows the same lookup and drops the callback if
        // there is no task or no entity.
        DownloadTask task = ((DownloadTaskRegistry) store).getTask(num);
        if (task == null) {
            return;
        }
        DownloadEntity taskEntity = task.entity;
        if (taskEntity == null) {
            return;
        }
        DownloadStateHandler downloadStateHandler = (DownloadStateHandler) this.jobHandlerLazy.getValue();
        downloadStateHandler.handle(taskEntity, download);
        DownloadJobContinuation continuation = new DownloadJobContinuation(this, taskEntity, null, (byte) 0);
        Utils2.startCoroutineWithDefaults(this.scope, null, 0, new ClipboardTask(taskEntity, null, (byte) 1), 3);
        Utils2.startCoroutineWithDefaults(this.scope, null, 0, continuation, 3);
    }

    @Override
    public final void onDownloadFinished(DownloadItem download) {
        // This method is also the target of onRetry for stopped jobs, so a stopped job's retry
        // posts this finish event rather than being retried.
        DownloadStore store = getStore();
        int num = download.id;
        DownloadTask task = ((DownloadTaskRegistry) store).getTask(num);
        if (task == null) {
            return;
        }
        DownloadEntity entity = task.entity;
        if (entity == null) {
            return;
        }
        DownloadStateHandler downloadStateHandler = (DownloadStateHandler) this.jobHandlerLazy.getValue();
        downloadStateHandler.handle(entity, download);
        DownloadFinish finishEvent3 = new DownloadFinish(
                "job",
                entity.mimeType,
                entity.receivedBytes,
                entity.totalBytes,
                entity.duration,
                entity.status,
                entity.reason);
        EventSink sender = getEventSender();
        EventBus bus = (EventBus) sender;
        bus.post(finishEvent3);
        // Unlike the failure path, the follow-up here also receives the DownloadItem itself.
        ArgputDrawable2 argputDrawable = new ArgputDrawable2(this, entity, download, null, (byte) 25);
        Utils2.startCoroutineWithDefaults(this.scope, null, 0, new ClipboardTask(entity, null, (byte) 3), 3);
        Utils2.startCoroutineWithDefaults(this.scope, null, 0, argputDrawable, 3);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ((DownloadNotifications) this.notificationsLazy.getValue()).createNotificationChannels2();
        ReceiverHolder receiverHolder = getReceiverHolder();
        // This registration is paired with the unregisterReceiver call in onDestroy.
        receiverHolder.register();
        ServiceStateTask serviceStateTask = new ServiceStateTask(this, null, (byte) 0);
        Utils2.startCoroutineWithDefaults(this.scope, null, 0, serviceStateTask, 3);
        EventSink sender = getEventSender();
        ServiceCreatedEvent createdEvent = ServiceCreatedEvent.INSTANCE;
        EventBus bus = (EventBus) sender;
        bus.post(createdEvent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ReceiverHolder holder = getReceiverHolder();
        DownloadReceiver downloadReceiver = (DownloadReceiver) holder.receiver.getValue();
        Context context = holder.context;
        // getClass() throws NullPointerException if the receiver is null, so a null receiver fails
        // here before unregistering is attempted.
        downloadReceiver.getClass();
        try {
            context.unregisterReceiver(downloadReceiver);
        } catch (IllegalArgumentException exception) {
            Timber.Forest.w(exception);
        }

        EventSink sender = getEventSender();
        ServiceDestroyedEvent destroyedEvent = ServiceDestroyedEvent.INSTANCE;
        EventBus bus = (EventBus) sender;
        bus.post(destroyedEvent);
        ServiceStateTask serviceStateTask = new ServiceStateTask(this, null, (byte) 1);
        Utils2.startCoroutineWithDefaults(this.scope, null, 0, serviceStateTask, 3);
    }

    @Override
    public final boolean onStartJob(JobParameters params) {
        // User-initiated jobs on API 34 and later are given the service notification before any
        // work starts.
        if (Build.VERSION.SDK_INT >= 34 && params.isUserInitiatedJob()) {
            DownloadNotifications downloadNotifications = (DownloadNotifications) this.notificationsLazy.getValue();
            Notification notification = downloadNotifications.createServiceNotification();
            setNotification(params, -1, notification, 1);
        }
        String action = params.getExtras().getString("DownloadJobService.extra.ACTION");
        // With no action, only the started event is posted, and returning true tells the scheduler
        // the job keeps running until it is finished explicitly.
        if (action == null) {
            EventSink sender = getEventSender();
            ServiceStartedEvent startedEvent = ServiceStartedEvent.INSTANCE;
            EventBus bus = (EventBus) sender;
            bus.post(startedEvent);
            return true;
        }
        // The switch matches on hashCode and then confirms with equals. An action that matches
        // neither string falls through to the started event, and the method still returns true.
        switch (action.hashCode()) {
            case -328309064: {
                if (action.equals("DownloadJobService.action.START")) {
                    String destination = params.getExtras().getString("DownloadJobService.extra.DESTINATION");
                    // Each missing required extra calls mb0.n and returns false, which tells the
                    // scheduler the job has no more work; nothing is recorded in activeJobs.
                    if (destination == null) {
                        mb0.n("Required value was null.");
                        return false;
                    }
                    String url = params.getExtras().getString("DownloadJobService.extra.URL");
                    if (url == null) {
                        mb0.n("Required value was null.");
                        return false;
                    }
                    String userAgent = params.getExtras().getString("DownloadJobService.extra.USER_AGENT");
                    if (userAgent == null) {
                        mb0.n("Required value was null.");
                        return false;
                    }
                    // The referrer is optional and reaches the runner as null when absent.
                    String referrer = params.getExtras().getString("DownloadJobService.extra.REFERRER");
                    String name = params.getExtras().getString("DownloadJobService.extra.NAME");
                    if (name == null) {
                        mb0.n("Required value was null.");
                        return false;
                    }
                    // getBoolean yields false when the extra is absent, so such a download is not
                    // incognito.
                    boolean incognito = params.getExtras().getBoolean("DownloadJobService.extra.INCOGNITO");
                    MutableIntList activeJobs = this.activeJobs;
                    int jobId = params.getJobId();
                    activeJobs.add(jobId);
                    MutableIntList stoppedJobs = this.stoppedJobs;
                    int jobId2 = params.getJobId();
                    // Removing the id clears any earlier stop of a reused job id; otherwise
                    // onRetry for this new run would go to the finish path.
                    stoppedJobs.remove(jobId2);
                    DownloadJobRunner downloadJobRunner = new DownloadJobRunner(this, params, destination, url, userAgent, referrer, name, incognito, null);
                    CoroutineScope coroutineScope2 = this.scope;
                    // The runner runs asynchronously, and onStartJob returns true right after
                    // launching it without waiting.
                    Utils2.startCoroutineWithDefaults(coroutineScope2, null, 0, downloadJobRunner, 3);
                }
                break;
            }
            case 1022295781: {
                if (action.equals("DownloadJobService.action.RESTART")) {
                    // DOWNLOAD_ID defaults to -1 when absent, and that value goes to
                    // ActionCoroutine as it is.
                    int downloadId = params.getExtras().getInt("DownloadJobService.extra.DOWNLOAD_ID", -1);
                    String destination = params.getExtras().getString("DownloadJobService.extra.DESTINATION");
                    if (destination == null) {
                        mb0.n("Required value was null.");
                        return false;
                    }
                    MutableIntList activeJobs = this.activeJobs;
                    int jobId = params.getJobId();
                    activeJobs.add(jobId);
                    MutableIntList stoppedJobs = this.stoppedJobs;
                    int jobId2 = params.getJobId();
                    stoppedJobs.remove(jobId2);
                    ActionCoroutine actionCoroutine = new ActionCoroutine(downloadId, null, params, destination, this);
                    CoroutineScope coroutineScope2 = this.scope;
                    Utils2.startCoroutineWithDefaults(coroutineScope2, null, 0, actionCoroutine, 3);
                }
                break;
            }
        }
        // Reached after a START or RESTART launch and after an unrecognised action; both post the
        // started event and report the job as running.
        EventSink sender = getEventSender();
        ServiceStartedEvent startedEvent = ServiceStartedEvent.INSTANCE;
        EventBus bus = (EventBus) sender;
        bus.post(startedEvent);
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        // Below API 34 the stop event carries -1 in place of a stop reason.
        if (Build.VERSION.SDK_INT < 34) {
            EventSink sender = getEventSender();
            DownloadJobServiceStopEvent unknownReason = new DownloadJobServiceStopEvent(-1);
            EventBus bus = (EventBus) sender;
            bus.post(unknownReason);
        } else {
            EventSink sender = getEventSender();
            DownloadJobServiceStopEvent stopReason = new DownloadJobServiceStopEvent(params.getStopReason());
            EventBus bus = (EventBus) sender;
            bus.post(stopReason);
        }
        MutableIntList stoppedJobs = this.stoppedJobs;
        int jobId = params.getJobId();
        // The id is recorded before the task is looked up, so even when no task is found, a later
        // onRetry for this job takes the finish path.
        stoppedJobs.add(jobId);

        // Find the download that runs under the stopped job and cancel its task.
        List tasks = ((DownloadTaskRegistry) getStore()).getAllTasks();
        // sizeOrDefault sizes the list from the task collection, falling back to 10 when the size
        // is unknown.
        ArrayList<DownloadEntity> entities = new ArrayList(CollectionUtils2.sizeOrDefault(tasks, 10));
        ListIterator iterator = tasks.listIterator(0);
        while (iterator.hasNext()) {
            entities.add(((DownloadTask) iterator.next()).entity);
        }
        ListIterator<DownloadEntity> entityIterator = entities.listIterator();
        DownloadEntity targetEntity = null;
        while (true) {
            if (!entityIterator.hasNext()) {
                break;
            }
            DownloadEntity candidate = entityIterator.next();
            // Tasks with a null entity are skipped, and the first entity whose jobId equals the
            // stopped job's id is taken.
            Integer candidateJobId = candidate == null ? null : candidate.jobId;
            int jobId2 = params.getJobId();
            if (candidateJobId != null && candidateJobId == jobId2) {
                targetEntity = candidate;
                break;
            }
        }
        if (targetEntity == null) {
            return false;
        }
        // The registry keys its tasks by the row id (DownloadTaskRegistry.startDownload); the job id only found the row.
        Integer downloadId = targetEntity.jobId;
        if (downloadId == null) {
            return false;
        }
        DownloadTask task = (DownloadTask) ((DownloadTaskRegistry) getStore()).tasks.get(targetEntity.id);
        if (task == null) {
            return false;
        }
        task.cancel();
        // Every path returns false, so the scheduler does not reschedule the stopped job.
        return false;
    }

    // Named only by BrowserSuspendLambda kind 25 that no file creates; members from those calls.
    /** The download items waiting for a job; BrowserSuspendLambda 25 takes an item off when its job ends. No file adds one. */
    public final java.util.List<unnamed.DownloadItem> pendingItems = new java.util.ArrayList<>();

    /**
     * Returns the live list, not a copy, so callers that change it change pendingItems.
     */
    public final java.util.List<unnamed.DownloadItem> queue() {
        return pendingItems;
    }
}
