/*
 * Runs downloads inside a foreground Android service. onStartCommand turns a start intent (a tree
 * root URI plus a request) into a new database row, or turns a restart intent into a lookup by id,
 * and passes the record to startDownload. startDownload checks the destination file, holds a
 * partial wake lock, picks a task by Patterns.isUrl and keeps it in activeDownloads while it runs.
 * The task reports back through the DownloadListener callbacks; each one emits the record on
 * downloadUpdates, all but onDownloadUpdated save it, and each posts or cancels a notification
 * whose id is the download id. Cancel and pause buttons come back as broadcasts to actionReceiver,
 * which looks the task up in activeDownloads.
 */
package jp.prideto.berrybrowser.download.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import android.os.PowerManager
import android.text.format.Formatter
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.download.repository.DownloadFileDatabase
import jp.prideto.berrybrowser.download.ui.activity.DownloadListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.koin.android.ext.android.inject
import timber.log.Timber
import unnamed.DownloadEvents.downloadUpdates
import jp.prideto.berrybrowser.download.model.DownloadFile
import unnamed.DownloadListener
import unnamed.DownloadRequest
import unnamed.DownloadStatus
import unnamed.FileDownloadTask as DownloadTask
import unnamed.FileOpener
import unnamed.HttpDownloadTask
import unnamed.NotificationChannels
import unnamed.Patterns
import unnamed.Settings
import unnamed.StorageDownloadTask
import unnamed.toDisplayString

class DownloadService : Service(), DownloadListener {
    /**
     * SupervisorJob keeps a failed child coroutine from cancelling its siblings or the scope, and
     * Main.immediate skips redispatch when already on the main thread; onDestroy cancels the
     * scope.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val binder = DownloadBinder()

    /**
     * Resolved on first use, and throws IllegalArgumentException if the system returns no
     * PowerManager.
     */
    private val powerManagerLazy: PowerManager by lazy {
        getSystemService(PowerManager::class.java) ?: throw IllegalArgumentException(
            "${PowerManager::class.java} is not supported " +
                    "system service."
        )
    }
    private val notificationManagerLazy: NotificationManager by lazy {
        getSystemService(NotificationManager::class.java) ?: throw IllegalArgumentException(
            "${NotificationManager::class.java} is not supported " +
                    "system service."
        )
    }

    /**
     * Koin resolves this on first access, not at construction.
     */
    private val okHttpClientLazy: OkHttpClient by inject()

    private val databaseLazy: DownloadFileDatabase by inject()

    /**
     * Handles the cancel and pause notification buttons. An intent without the id extra yields the
     * default -1 and is ignored, and ids with no entry in activeDownloads, such as finished
     * downloads, do nothing.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent ?: return
            val downloadId = intent.getIntExtra(EXTRA_DOWNLOAD_ID, -1)
            if (downloadId < 0) {
                return
            }
            when (intent.action) {
                ACTION_CANCEL -> activeDownloads[downloadId]?.cancel()
                ACTION_PAUSE -> activeDownloads[downloadId]?.pause()
            }
        }
    }
    /**
     * Keyed by database download id. startDownload adds and removes entries, the receiver and
     * onDestroy read it, and onStartCommand checks whether it is empty before calling stopSelf.
     */
    private val activeDownloads = mutableMapOf<Int, DownloadTask>()

    /**
     * Lets bound clients get the service instance itself and call startDownload directly.
     */
    inner class DownloadBinder : Binder() {
        fun getService(): DownloadService = this@DownloadService
    }

    /**
     * The emit and the database update are launched separately so this callback does not wait for
     * them. The notification shows indeterminate progress, and later callbacks replace it because
     * they notify with the same download.id.
     */
    override suspend fun onDownloadStarted(download: DownloadFile) {
        serviceScope.launch { downloadUpdates.emit(download) }

        serviceScope.launch {
            val database = getDatabase()
            database.downloadFileDao().update(download)
        }

        val builder =
            NotificationCompat.Builder(this@DownloadService, NotificationChannels.DOWNLOAD_ID)
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
        builder.setOngoing(false)
        builder.setContentTitle(download.name)
        builder.setWhen(download.createdAt)
        builder.setProgress(0, 0, true)

        // Creating the content intent may throw NullPointerException.
        try {
            // Request code 0 is shared by every download, so all of them reuse one PendingIntent
            // that opens the download list.
            builder.setContentIntent(
                PendingIntent.getActivity(
                    this@DownloadService,
                    0,
                    DownloadListActivity.createIntent(this@DownloadService),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
        } catch (nullException: NullPointerException) {
            Timber.e(nullException)
        }
        getNotificationManager().notify(download.id, builder.build())
    }

    /**
     * Does not save to the database. The whole notification is built in a launched coroutine, so
     * the calling task returns at once.
     */
    override suspend fun onDownloadUpdated(download: DownloadFile) {
        serviceScope.launch { downloadUpdates.emit(download) }

        serviceScope.launch {
            val builder =
                NotificationCompat.Builder(this@DownloadService, NotificationChannels.DOWNLOAD_ID)
            builder.setSmallIcon(android.R.drawable.stat_sys_download)
            builder.setOngoing(false)
            builder.setContentTitle(download.name)
            builder.setWhen(System.currentTimeMillis())
            // Using download.id as the request code gives each download its own PendingIntent, and
            // FLAG_UPDATE_CURRENT refreshes its extras.
            builder.addAction(
                R.drawable.ic_cancel,
                getString(android.R.string.cancel),
                PendingIntent.getBroadcast(
                    this@DownloadService,
                    download.id,
                    Intent(ACTION_CANCEL).apply {
                        putExtra(EXTRA_DOWNLOAD_ID, download.id)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )

            val messageBuilder = StringBuilder()

            if (Patterns.isUrl(download.url)) {
                messageBuilder.append(download.url.substringBefore(","))
                messageBuilder.append('\n')
            } else {
                val uri = Uri.parse(download.url)
                messageBuilder.append(uri.toDisplayString())
                messageBuilder.append('\n')
            }

            val contentLength = download.totalBytes
            // The size line appears only when both counts are positive, for example "1.2 MB / 5.0
            // MB".
            if (download.downloadedBytes > 0 && contentLength > 0) {
                messageBuilder.append(
                    Formatter.formatFileSize(
                        this@DownloadService,
                        download.downloadedBytes
                    )
                )
                messageBuilder.append(" / ")
                messageBuilder.append(Formatter.formatFileSize(this@DownloadService, contentLength))
            }
            // trim drops the trailing newline when there is no size line.
            builder.setStyle(
                NotificationCompat.BigTextStyle().bigText(messageBuilder.toString().trim())
            )

            // Progress
            if (contentLength <= 0) {
                builder.setProgress(0, 0, true)
            } else {
                // Progress is scaled to 0..1000, and the multiplication is done in Long before the
                // division: 3,000,000 of 12,000,000 bytes gives 3,000,000,000 / 12,000,000 = 250.
                val MAX = 1000
                builder.setProgress(
                    MAX,
                    (download.downloadedBytes * MAX / contentLength).toInt(),
                    false
                )
            }
            // The pause button shares request code download.id with the cancel button, but the two
            // intents have different actions, so they stay separate PendingIntents.
            if (download.isPausable) {
                builder.addAction(
                    R.drawable.ic_pause,
                    getString(R.string.download_pause),
                    PendingIntent.getBroadcast(
                        this@DownloadService,
                        download.id,
                        Intent(ACTION_PAUSE).apply {
                            putExtra(EXTRA_DOWNLOAD_ID, download.id)
                        },
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
            }
            getNotificationManager().notify(download.id, builder.build())
        }
    }

    /**
     * A PAUSED download gets a notification with a resume action. Any other interrupted state
     * removes the download's notification.
     */
    override suspend fun onDownloadInterrupted(download: DownloadFile) {
        serviceScope.launch { downloadUpdates.emit(download) }

        serviceScope.launch {
            val database = getDatabase()
            database.downloadFileDao().update(download)
        }

        if (download.status == DownloadStatus.PAUSED) {
            // If the download has been paused, show a paused message.
            val builder =
                NotificationCompat.Builder(this@DownloadService, NotificationChannels.DOWNLOAD_ID)
            builder.setOngoing(false)
            builder.setContentTitle(download.name)
            builder.setWhen(System.currentTimeMillis())
            builder.setAutoCancel(true)
            builder.setContentText(getString(R.string.download_status_paused))
            builder.setSmallIcon(R.drawable.ic_pause)

            val title = getString(R.string.download_resume)
            // Resume sends ACTION_RESTART to onStartCommand, which reloads the row by id and
            // starts it again.
            val intent = createRestartIntent(this@DownloadService, download.id)
            val action = PendingIntent.getService(
                this@DownloadService, download.id, intent, PendingIntent.FLAG_IMMUTABLE
            )
            builder.addAction(R.drawable.ic_resume, title, action)

            // Creating the content intent may throw NullPointerException.
            try {
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        this@DownloadService, 0,
                        DownloadListActivity.createIntent(this@DownloadService),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )
            } catch (nullException: NullPointerException) {
                Timber.e(nullException)
            }
            getNotificationManager().notify(download.id, builder.build())
        } else {
            // Otherwise the notification is removed.
            getNotificationManager().cancel(download.id)
        }
    }

    /**
     * setProgress(0, 0, false) removes the progress bar. Auto-cancel dismisses the failure
     * notification when it is tapped.
     */
    override suspend fun onDownloadFailed(download: DownloadFile) {
        serviceScope.launch { downloadUpdates.emit(download) }

        serviceScope.launch {
            val database = getDatabase()
            database.downloadFileDao().update(download)
        }

        val builder =
            NotificationCompat.Builder(this@DownloadService, NotificationChannels.DOWNLOAD_ID)
        builder.setOngoing(false)
        builder.setContentTitle(download.name)
        builder.setWhen(System.currentTimeMillis())
        builder.setProgress(0, 0, false)

        builder.setAutoCancel(true)

        val message = getString(R.string.download_status_failed)
        builder.setContentText(message)
        builder.setSmallIcon(android.R.drawable.stat_sys_warning)

        // Creating the content intent may throw NullPointerException.
        try {
            builder.setContentIntent(
                PendingIntent.getActivity(
                    this@DownloadService,
                    0,
                    DownloadListActivity.createIntent(this@DownloadService),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
        } catch (nullException: NullPointerException) {
            Timber.e(nullException)
        }
        getNotificationManager().notify(download.id, builder.build())

        // Toasts need a looper thread, and the task may call this callback from another
        // dispatcher.
        withContext(Dispatchers.Main) {
            Toast.makeText(this@DownloadService, message, Toast.LENGTH_LONG).show()
        }
    }

    override suspend fun onDownloadCompleted(download: DownloadFile, file: DocumentFile?) {
        serviceScope.launch { downloadUpdates.emit(download) }

        serviceScope.launch {
            val database = getDatabase()
            database.downloadFileDao().update(download)
        }

        val builder =
            NotificationCompat.Builder(this@DownloadService, NotificationChannels.DOWNLOAD_ID)
        builder.setOngoing(false)
        builder.setContentTitle(download.name)
        builder.setWhen(System.currentTimeMillis())
        builder.setProgress(0, 0, false)

        builder.setAutoCancel(true)

        val message = getString(R.string.download_status_done)
        builder.setContentText(message)
        builder.setSmallIcon(android.R.drawable.stat_sys_download_done)

        // The open intent is built off the main thread. If it is null, the notification gets no
        // content intent.
        withContext(Dispatchers.Default) {
            FileOpener.createOpenIntent(file, download.mimeType)
        }?.let { intent ->
            // Creating the content intent may throw NullPointerException.
            try {
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        this@DownloadService, 0, intent, PendingIntent.FLAG_IMMUTABLE
                    )
                )
            } catch (nullException: NullPointerException) {
                Timber.e(nullException)
            }
        }
        getNotificationManager().notify(download.id, builder.build())

        // The completion toast appears only when Settings.notifyOnComplete is set.
        if (Settings.notifyOnComplete) {
            withContext(Dispatchers.Main) {
                Toast.makeText(this@DownloadService, message, Toast.LENGTH_LONG).show()
            }
        }
    }


    /**
     * Suspends until the task finishes. The DOWNLOADING status is saved and emitted before the
     * storage check, so listeners see the download right away.
     */
    suspend fun startDownload(download: DownloadFile) {
        download.status = DownloadStatus.DOWNLOADING
        getDatabase().downloadFileDao().save(download)
        downloadUpdates.emit(download)

        // The destination must exist and be readable. Otherwise the record is marked FAILED,
        // saved, announced and notified, and no task starts.
        val file = download.getDocumentFile(this)
        val isUsable = withContext(Dispatchers.Default) {
            file != null && file.canRead()
        }
        if (!isUsable) {
            download.status = DownloadStatus.FAILED
            downloadUpdates.emit(download)

            val dao = getDatabase().downloadFileDao()
            dao.update(download)

            // This toast is shown without switching context, so this path relies on running on the
            // main thread, as the launches from onStartCommand do.
            Toast.makeText(this, R.string.download_failed_storage, Toast.LENGTH_LONG)
                .show()

            val builder =
                NotificationCompat.Builder(this, NotificationChannels.DOWNLOAD_ID)
            builder.setOngoing(false)
            builder.setContentTitle(download.name)
            builder.setWhen(System.currentTimeMillis())
            builder.setProgress(0, 0, false)

            builder.setAutoCancel(true)

            val message = getString(R.string.download_failed_storage)
            builder.setContentText(message)
            builder.setSmallIcon(android.R.drawable.stat_sys_warning)

            // Creating the content intent may throw NullPointerException.
            try {
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        this@DownloadService,
                        0,
                        DownloadListActivity.createIntent(this@DownloadService),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )
            } catch (nullException: NullPointerException) {
                Timber.e(nullException)
            }
            getNotificationManager().notify(download.id, builder.build())
            return
        }

        // The timeout is 10 * 60 * 1000 = 600,000 ms. After it expires the system releases the
        // lock, so longer downloads keep running without it.
        val wakeLock =
            powerManagerLazy.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "$TAG:startDownload")
        wakeLock.acquire(10 * 60 * 1000L)

        val okHttpClient = okHttpClientLazy
        // The task type depends on whether download.url matches Patterns.isUrl.
        val task = if (Patterns.isUrl(download.url)) {
            HttpDownloadTask(this, download, this)
        } else {
            StorageDownloadTask(this, okHttpClient, download, this)
        }
        // The task is registered before start so the receiver can reach it. The finally block
        // removes it and releases the lock whether start returns or throws.
        activeDownloads[download.id] = task
        try {
            task.start()
        } finally {
            if (wakeLock.isHeld) {
                wakeLock.release()
            }
            activeDownloads.remove(download.id)
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    /**
     * Channels are created before any notification is posted. The foreground notification uses id
     * Int.MIN_VALUE on the ongoing channel, while each download notification uses its own download
     * id.
     */
    override fun onCreate() {
        super.onCreate()
        NotificationChannels.createChannels(this)

        val builder = NotificationCompat.Builder(this, NotificationChannels.ONGOING_ID)
        builder.setContentTitle(getString(R.string.download_service_description))
        builder.setSmallIcon(R.drawable.ic_download_file)
        builder.setPriority(Notification.PRIORITY_LOW)
        val notification = builder.build()

        val filter = IntentFilter().apply {
            addAction(ACTION_CANCEL)
            addAction(ACTION_PAUSE)
        }
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, which is where the
        // action PendingIntents come from.
        ContextCompat.registerReceiver(this, actionReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        startForeground(Int.MIN_VALUE, notification)
    }

    /**
     * Iterates over a copy, since a stopped task's finally block may remove entries from the map.
     * Cancelling the scope at the end also cancels any startDownload coroutines still running.
     */
    override fun onDestroy() {
        activeDownloads.values.toList().forEach { task ->
            task.stop()
        }
        unregisterReceiver(actionReceiver)

        stopForeground(true)

        serviceScope.cancel()
    }

    /**
     * Because startDownload suspends until its download ends, the stopSelf check runs only after
     * that download finishes, and any other running download keeps the service alive.
     * START_NOT_STICKY means the system does not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        serviceScope.launch {
            if (intent != null) {
                when (intent.action) {
                    ACTION_START -> {
                        // If either extra is missing, or the tree URI gives no DocumentFile,
                        // checkNotNull throws IllegalStateException inside the coroutine.
                        val rootUri = checkNotNull(intent.getParcelableExtra<Uri>(EXTRA_ROOT_URI))
                        val rootFile =
                            checkNotNull(DocumentFile.fromTreeUri(this@DownloadService, rootUri))
                        val request =
                            checkNotNull(intent.getParcelableExtra<DownloadRequest>(EXTRA_REQUEST))

                        val download = DownloadFile.create(request, rootFile.uri)

                        val database = getDatabase()
                        // The Long row id is narrowed to Int and copied into the record, so
                        // notifications, the map and restart intents all use the database id.
                        val downloadId = database.downloadFileDao().insert(download).toInt()

                        val downloadFile = download.copy(id = downloadId)

                        startDownload(downloadFile)
                    }

                    ACTION_RESTART -> {
                        // A missing extra becomes -1. If no row is found, a failure toast is shown
                        // and nothing starts.
                        val downloadId = intent.getIntExtra(EXTRA_DOWNLOAD_ID, -1)
                        getDatabase().downloadFileDao().findById(downloadId)?.let { download ->
                            startDownload(download)
                        } ?: Toast.makeText(
                            this@DownloadService,
                            R.string.download_status_failed,
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
            }
            if (activeDownloads.isEmpty()) {
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    private fun getDatabase(): DownloadFileDatabase {
        return databaseLazy
    }

    private fun getNotificationManager(): NotificationManager {
        return notificationManagerLazy
    }

    companion object {
        private val TAG = DownloadService::class.simpleName

        private const val ACTION_START = "DownloadService.action.START"
        private const val ACTION_PAUSE = "DownloadService.action.PAUSE"
        private const val ACTION_RESTART = "DownloadService.action.RESTART"
        const val ACTION_CANCEL = "DownloadService.action.CANCEL"

        const val EXTRA_DOWNLOAD_ID = "DownloadService.extra.DOWNLOAD_ID"
        private const val EXTRA_ROOT_URI = "DownloadService.extra.ROOT_URI"
        private const val EXTRA_REQUEST = "DownloadService.extra.REQUEST"

        fun createStartIntent(
            context: Context,
            rootUri: Uri,
            request: DownloadRequest
        ): Intent {
            return Intent(context, DownloadService::class.java).apply {
                action = ACTION_START
                putExtra(EXTRA_ROOT_URI, rootUri)
                putExtra(EXTRA_REQUEST, request)
            }
        }

        /**
         * The paused notification's resume action uses this intent.
         */
        fun createRestartIntent(context: Context, downloadId: Int): Intent {
            return Intent(context, DownloadService::class.java).apply {
                action = ACTION_RESTART
                putExtra(EXTRA_DOWNLOAD_ID, downloadId)
            }
        }
    }
}
