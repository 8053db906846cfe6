package unnamed

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.glance.appwidget.UnmanagedSessionReceiver
import androidx.preference.ListPreference
import androidx.preference.Preference
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.nio.channels.FileLock
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import jp.prideto.berrybrowser.bookmark.ui.activity.PickBookmarkActivity

class MultiPurposeHandler(@JvmField val variant: Byte) : MessageReceiver, ClosedListener, SummaryProvider, ValueProvider, ExtrasKey, SharingPolicy, TimeSource {

    constructor(owner: Any?, variant: Byte) : this(variant)

    companion object {
        @JvmField
        var SHARED_INSTANCE: MultiPurposeHandler? = null

        @JvmField
        var SHARED_FALLBACK: MultiPurposeHandler? = null

        @JvmStatic
        fun createPickFolderIntent(context: Context, initialId: Long, excludeIds: LongArray?): Intent {
            val intent = Intent(context, PickBookmarkActivity::class.java)
            intent.action = "PickBookmarkActivity.action.PICK_FOLDER"
            intent.putExtra("PickBookmarkActivity.extra.INITIAL_ID", initialId)
            intent.putExtra("PickBookmarkActivity.extra.EXCLUDE_IDS", excludeIds)
            return intent
        }

        @JvmStatic
        fun ensureNotRegistered(id: Int) {
            // The registry check runs under the lock on UnmanagedSessionReceiver.a and throws
            // ClassCastException if the id is already present.
            synchronized(UnmanagedSessionReceiver.a) {
                if (UnmanagedSessionReceiver.b.get(id) != null) {
                    throw ClassCastException()
                }
            }
        }
    }

    /**
     * The two lookups fail independently. A token failure leaves the token empty, and a failed or
     * null id leaves the id empty, so a pair is always returned.
     */
    suspend fun fetchSessionInfo(dataTransport: InstallationsApi): KeyValuePair {
        var firebaseInstallationId = ""
        var authToken: String
        try {
            authToken = (ViewDragUtil.awaitTask((dataTransport as InstallationsClient).getTokenTask()) as AuthTokenResult).token
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting authentication token.", e)
            authToken = ""
        }

        try {
            val installationId = ViewDragUtil.awaitTask((dataTransport as InstallationsClient).getIdTask()) as String?
            if (installationId != null) {
                firebaseInstallationId = installationId
            }
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting Firebase installation id .", e)
        }

        return KeyValuePair(firebaseInstallationId, authToken)
    }

    override fun onMessage(id: Int, any: Serializable?) {}

    // Retries a blocked lock with a doubling delay while the platform reports a deadlock.
    suspend fun lockFileWithRetry(fileOutputStream: FileOutputStream): FileLock {
        // Waits 10, 20, 40 ms and so on up to 40960 ms, which is 13 retries and about 82 s in
        // total. At 81920 the loop exits and a final attempt is made whose exception is not
        // caught.
        var current = 10L
        while (current <= 60000L) {
            try {
                // Takes an exclusive lock over the whole file, from 0 to Long.MAX_VALUE.
                return fileOutputStream.channel.lock(0L, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                val message = e.message
                // Only the deadlock message is retried. Any other IOException, or one with no
                // message, is rethrown at once.
                if (message == null || !StringMatching.contains(message, "Resource deadlock would occur", false)) {
                    throw e
                }
                CoroutineDelays.delay(current)
                current = current shl 1
            }
        }
        return fileOutputStream.channel.lock(0L, Long.MAX_VALUE, false)
    }

    override fun onClosed() {}

    override fun provideSummary(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        val entries = listPreference.entries
        val index = listPreference.findIndexOfValue(listPreference.value)
        // Falls back to the string resource when the value matches no entry or its entry text is
        // empty.
        if (TextUtils.isEmpty(if (index >= 0 && entries != null) entries[index] else null)) {
            return listPreference.context.getString(2131886885)
        }
        val selectedIndex = listPreference.findIndexOfValue(listPreference.value)
        if (selectedIndex >= 0 && entries != null) {
            return entries[selectedIndex]
        }
        return null
    }

    override fun get(): Any {
        when (variant.toInt()) {
            // Only variant 6 fetches and null-checks the instance. Other variants return
            // DefaultProvided.INSTANCE.
            6 -> {
                val instance = ProvidedInstance.getInstance()
                ViewUtils.checkNotNull(instance)
                return instance
            }
            else -> return DefaultProvided.INSTANCE
        }
    }

    /**
     * After the runnable, an ExecutorService other than the common pool is shut down and awaited.
     * AutoCloseable resources return with no action.
     */
    fun runAndShutdown(name: String, runnable: Runnable) {
        val resource: Any = InlineExecutor.INSTANCE
        val unit = TimeUnit.DAYS
        val reporter = ReportingDefaults.reporter
        var interrupted = false
        try {
            runnable.run()
        } catch (e: Throwable) {
            try {
                name.plus(".exception")
                ReportingSupport.report(reporter, e)
                // The exception rethrown below is this NullPointerException, not the runnable's
                // own failure, which has already been passed to the reporter.
                throw NullPointerException()
            } catch (pending: Throwable) {
                if (resource !is AutoCloseable) {
                    if (resource !is ExecutorService) {
                        // A resource that cannot be shut down drops the failure and ends in the error below.
                        ResourceErrors.fail()
                        return
                    }
                    if (resource !== ForkJoinPool.commonPool()) {
                        var terminated = resource.isTerminated
                        if (!terminated) {
                            resource.shutdown()
                            while (!terminated) {
                                try {
                                    // Waits one day at a time until the executor terminates. The
                                    // first interrupt escalates to shutdownNow, and later ones are
                                    // swallowed.
                                    terminated = resource.awaitTermination(1L, unit)
                                } catch (interruption: InterruptedException) {
                                    if (!interrupted) {
                                        resource.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                // Catching InterruptedException clears the thread's flag, so it is
                                // set again once the wait is over.
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                }
                throw pending
            }
        }
        if (resource is AutoCloseable) {
            return
        }
        if (resource is ExecutorService) {
            if (resource !== ForkJoinPool.commonPool()) {
                var terminated = resource.isTerminated
                if (!terminated) {
                    resource.shutdown()
                    while (!terminated) {
                        try {
                            terminated = resource.awaitTermination(1L, unit)
                        } catch (interruption: InterruptedException) {
                            if (!interrupted) {
                                resource.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            return
        }
        ResourceErrors.fail()
    }

    override fun getTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun toString(): String {
        when (variant.toInt()) {
            // The hash is printed in hex, so a hash code of 255 gives
            // "CreationExtras.Key@ff<...>".
            19 -> return "CreationExtras.Key@" + hashCode().toString(16) + "<" + KotlinClassLookup.classFor(KeyedExtra::class.java).displayName() + ">"
            23 -> return "SharingStarted.Lazily"
            else -> return super.toString()
        }
    }
}
