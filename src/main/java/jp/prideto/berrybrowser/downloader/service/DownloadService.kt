/*
 * Runs downloads as a foreground service. onCreate registers a broadcast receiver, creates a
 * notification channel group with three low-importance channels, and then promotes the service
 * with a notification on the service channel. Each start command is handed to a StartCommandJob on
 * serviceScope. startDownload picks an HTTP or file downloader from the URL scheme, tracks it in
 * activeDownloads while it runs, and holds a partial wake lock meanwhile. Item events (added,
 * stopped, updated, completed, removed) arrive through the listener methods, and each one fans out
 * into separate log, store and notify jobs. onDestroy cancels every tracked download along with
 * its notification, then cancels serviceScope.
 */
package jp.prideto.berrybrowser.downloader.service

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import jp.prideto.berrybrowser.download.db.DownloadsDatabase
import unnamed.AppLog
import unnamed.ChannelGroupSpec
import unnamed.ChannelSpec
import unnamed.CollectionUtils
import unnamed.DispatchScope
import unnamed.DownloadBinder
import unnamed.DownloadBroadcastReceiver
import unnamed.DownloadItem
import unnamed.DownloadItemListener
import unnamed.ItemDownloader as Downloader
import unnamed.DownloaderCallback
import unnamed.DownloaderFactory
import unnamed.FileDownloader
import unnamed.HttpDownloader
import unnamed.InjectedValueProvider
import unnamed.ItemAddedDownloadJob
import unnamed.ItemAddedLogJob
import unnamed.ItemAddedNotifyJob
import unnamed.ItemAddedStoreJob
import unnamed.ItemCompletedLogJob
import unnamed.ItemCompletedNotifyJob
import unnamed.ItemCompletedStoreJob
import unnamed.ItemRemovedLogJob
import unnamed.ItemRemovedNotifyJob
import unnamed.ItemStoppedLogJob
import unnamed.ItemStoppedNotifyJob
import unnamed.ItemStoppedReasonJob
import unnamed.ItemStoppedStoreJob
import unnamed.ItemUpdatedFinishedJob
import unnamed.ItemUpdatedLogJob
import unnamed.ItemUpdatedNotifyJob
import unnamed.ItemUpdatedStoreJob
import unnamed.KotlinUtils
import unnamed.NotificationBuilder
import unnamed.NotificationHelper
import unnamed.ServiceValueProvider
import unnamed.SharedCompanions
import unnamed.StartCommandJob
import androidx.core.content.ContextCompat
import org.koin.android.ext.android.inject

class DownloadService : Service(), DownloadItemListener, DownloaderCallback {

    /**
     * Scope owned by the service. Jobs launched here (start commands and the finished, completed
     * and removed notifications) are cancelled in onDestroy, unlike jobs on the injected scope.
     */
    private val serviceScope = KotlinUtils.newScope()

    private val notificationManagerLazy = KotlinUtils.lazy(ServiceValueProvider(this, 0))
    private val powerManager = KotlinUtils.lazy(ServiceValueProvider(this, 1))

    private val downloadClient = inject<DownloaderFactory>()
    private val downloadsDatabaseLazy = inject<DownloadsDatabase>()
    private val dispatcherScope = KotlinUtils.lazyWithMode(1, InjectedValueProvider(this, null, null, 17))
    private val scopeLazy = inject<DispatchScope>()
    private val settings = KotlinUtils.lazyWithMode(1, InjectedValueProvider(this, null, null, 19))

    /**
     * Registered through its own register call in onCreate and removed with unregisterReceiver in
     * onDestroy.
     */
    private val downloadReceiver = DownloadBroadcastReceiver(this)

    /**
     * Holds the downloads currently running, keyed by DownloadItem.id; onDestroy uses the same id
     * to cancel the matching notification. A repeated id replaces the earlier entry.
     */
    private val activeDownloads = mutableMapOf<Int, Downloader>()

    val downloadsDatabase: DownloadsDatabase
        get() = downloadsDatabaseLazy.value as DownloadsDatabase

    val notificationManager: NotificationManager
        get() = notificationManagerLazy.value as NotificationManager

    val scope: DispatchScope
        get() = scopeLazy.value as DispatchScope

    /**
     * Returns a new DownloadBinder wrapping this service on each bind.
     */
    override fun onBind(intent: Intent): IBinder = DownloadBinder(this)

    override fun onCreate() {
        super.onCreate()
        downloadReceiver.register(this)
        val notificationManagerCompat = NotificationHelper(this)

        val groupSpec = ChannelGroupSpec("jp.prideto.berrybrowser.channel.GROUP_DOWNLOAD")
        groupSpec.name = getString(2131755315)
        val sdkInt = Build.VERSION.SDK_INT
        // Channel groups exist only from API 26, so group stays null below that; the group's
        // description setter needs API 28.
        val group: NotificationChannelGroup?
        if (sdkInt < 26) {
            group = null
        } else {
            group = NotificationChannelGroup(groupSpec.id as String?, groupSpec.name as CharSequence?)
            if (sdkInt >= 28) {
                group.setDescription(groupSpec.description as String?)
            }
        }
        // The group is created before the channels, because the channels refer to it through
        // groupId.
        if (sdkInt >= 26) {
            notificationManagerCompat.manager.createNotificationChannelGroup(group!!)
        }

        val serviceChannel = ChannelSpec("jp.prideto.berrybrowser.channel.DOWNLOAD_SERVICE", NotificationManager.IMPORTANCE_LOW)
        serviceChannel.name = getString(2131755325)
        serviceChannel.groupId = "jp.prideto.berrybrowser.channel.GROUP_DOWNLOAD"

        val statusChannel = ChannelSpec("jp.prideto.berrybrowser.channel.DOWNLOAD_STATUS", NotificationManager.IMPORTANCE_LOW)
        statusChannel.name = getString(2131755326)
        statusChannel.groupId = "jp.prideto.berrybrowser.channel.GROUP_DOWNLOAD"

        val progressChannel = ChannelSpec("jp.prideto.berrybrowser.channel.DOWNLOAD_PROGRESS", NotificationManager.IMPORTANCE_LOW)
        progressChannel.name = getString(2131755324)
        progressChannel.groupId = "jp.prideto.berrybrowser.channel.GROUP_DOWNLOAD"

        val channelSpecs: List<ChannelSpec> = CollectionUtils.listOf(arrayOf(serviceChannel, statusChannel, progressChannel))
        // All three channels are created in a single createNotificationChannels call, and only on
        // API 26 and later.
        if (sdkInt >= 26 && !channelSpecs.isEmpty()) {
            val channels = ArrayList<NotificationChannel?>(channelSpecs.size)
            for (spec in channelSpecs) {
                val channel: NotificationChannel?
                if (Build.VERSION.SDK_INT < 26) {
                    channel = null
                } else {
                    channel = NotificationChannel(spec.id, spec.name, spec.importance)
                    channel.setDescription(null)
                    channel.setGroup(spec.groupId)
                    channel.setShowBadge(true)
                    channel.setSound(spec.sound, spec.audioAttributes)
                    channel.enableLights(false)
                    channel.setLightColor(0)
                    channel.setVibrationPattern(null)
                    channel.enableVibration(false)
                }
                channels.add(channel)
            }
            notificationManagerCompat.manager.createNotificationChannels(channels)
        }

        // The foreground notification is built on the service channel created above; on API 26 and
        // later, a notification whose channel does not exist is not shown.
        val builder = NotificationBuilder(this, "jp.prideto.berrybrowser.channel.DOWNLOAD_SERVICE")
        builder.notification.icon = 2131230911
        builder.priority = -1
        builder.setContentTitle(getString(2131755325))
        val notification: Notification = builder.build()
        // From API 31, startForeground can throw ForegroundServiceStartNotAllowedException, for
        // example when the service is started while the app is in the background; the service then
        // logs the error and stops itself instead of crashing.
        if (Build.VERSION.SDK_INT < 31) {
            startForeground(-1, notification)
        } else {
            try {
                startForeground(-1, notification)
            } catch (e: ForegroundServiceStartNotAllowedException) {
                AppLog.tree.error(e)
                stopSelf()
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The nullable intent is processed asynchronously on serviceScope. START_NOT_STICKY means
        // the system does not recreate the service after killing it unless start intents are still
        // pending.
        KotlinUtils.launch(serviceScope, null, 0, StartCommandJob(intent, this), 3, null)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each tracked download is cancelled and the notification with its item id removed, before
        // the receiver is unregistered and the foreground notification dropped.
        activeDownloads.forEach { (id, download) ->
            download.cancel()
            notificationManager.cancel(id)
        }
        unregisterReceiver(downloadReceiver)
        stopForeground(true)
        // Cancelling serviceScope last stops StartCommandJob and the notify jobs launched on it;
        // jobs launched on the injected scope are not cancelled here.
        KotlinUtils.cancel(serviceScope, null, 1)
    }

    override fun onItemAdded(downloadItem: DownloadItem) {
        // The four jobs are launched independently and none waits for another, so logging,
        // storing, notifying and starting the download run in no fixed order.
        KotlinUtils.launch(scope, null, 0, ItemAddedLogJob(downloadItem, null), 3, null)
        KotlinUtils.launch(scope, null, 0, ItemAddedStoreJob(this, downloadItem, null), 3, null)
        KotlinUtils.launch(scope, null, 0, ItemAddedNotifyJob(this, downloadItem, null), 3, null)
        KotlinUtils.launch(scope, null, 0, ItemAddedDownloadJob(downloadItem, this, null), 3, null)
    }

    override fun onItemStopped(downloadItem: DownloadItem, reason: Int) {
        KotlinUtils.launch(scope, null, 0, ItemStoppedLogJob(downloadItem, null), 3, null)
        KotlinUtils.launch(scope, null, 0, ItemStoppedStoreJob(this, downloadItem, null), 3, null)
        KotlinUtils.launch(scope, null, 0, ItemStoppedNotifyJob(this, downloadItem, null), 3, null)
        KotlinUtils.launch(scope, null, 0, ItemStoppedReasonJob(reason, this, null), 3, null)
    }

    override fun onItemUpdated(downloadItem: DownloadItem) {
        KotlinUtils.launch(scope, null, 0, ItemUpdatedLogJob(downloadItem, null), 3, null)
        KotlinUtils.launch(scope, null, 0, ItemUpdatedStoreJob(this, downloadItem, null), 3, null)
        // Only an update with status 4 switches to ItemUpdatedFinishedJob on serviceScope; every
        // other status posts a regular update notification on the injected scope. Logging and
        // storing run for all statuses.
        if (downloadItem.status == 4) {
            KotlinUtils.launch(serviceScope, null, 0, ItemUpdatedFinishedJob(this, downloadItem, null), 3, null)
        } else {
            KotlinUtils.launch(scope, null, 0, ItemUpdatedNotifyJob(this, downloadItem, null), 3, null)
        }
    }

    override fun onItemCompleted(downloadItem: DownloadItem) {
        KotlinUtils.launch(scope, null, 0, ItemCompletedLogJob(downloadItem, null), 3, null)
        KotlinUtils.launch(scope, null, 0, ItemCompletedStoreJob(this, downloadItem, null), 3, null)
        // The completion notification runs on serviceScope, so it is cancelled together with the
        // service, while the log and store jobs use the injected scope.
        KotlinUtils.launch(serviceScope, null, 0, ItemCompletedNotifyJob(this, downloadItem, null), 3, null)
    }

    override fun onItemRemoved(downloadItem: DownloadItem) {
        KotlinUtils.launch(scope, null, 0, ItemRemovedLogJob(downloadItem, null), 3, null)
        KotlinUtils.launch(serviceScope, null, 0, ItemRemovedNotifyJob(this, downloadItem, null), 3, null)
    }

    /**
     * Suspends for the span of one download. The wake lock keeps the CPU running for at most ten
     * minutes and then expires, even if the download is still going.
     */
    suspend fun startDownload(downloadItem: DownloadItem) {
        val powerService = requireNotNull(ContextCompat.getSystemService(this, PowerManager::class.java))
        val wakeLock = powerService.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "DownloadService:startDownload")
        wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/)
        try {

        val factory = downloadClient.value as DownloaderFactory
        val uri = Uri.parse(downloadItem.url)
        // The scheme decides the downloader: http and https go to HttpDownloader, file to
        // FileDownloader. Anything else, including a string with no scheme where uri.scheme is
        // null, makes error() throw IllegalStateException before the item is tracked; the finally
        // block still releases the lock.
        val download: Downloader = when (uri.scheme) {
            "http", "https" -> HttpDownloader(factory.storageAccess, factory.httpClient, downloadItem, this)
            "file" -> FileDownloader(factory.storageAccess, downloadItem, this)
            else -> error("Not supported scheme: " + uri.scheme)
        }
        // The entry exists from just before start() until start() returns or throws, which is the
        // window in which onDestroy can cancel it.
        activeDownloads[downloadItem.id] = download

        download.start()
        } finally {
        with(wakeLock) {
            // isHeld is checked because the timed acquire may already have released the lock, and
            // releasing a reference-counted lock that is not held throws.
            if (isHeld) {
                release()
            }
        }

        activeDownloads.remove(downloadItem.id)
        }
    }

    companion object {
        @JvmField
        val LOGGER = SharedCompanions(null, 21)
    }
}
