/*
 * Puts several unrelated callbacks behind one class: empty message and close handlers, a
 * list-preference summary, a value provider, a wall-clock time source and a toString that depends
 * on the byte variant. It also builds the intent that opens the bookmark folder picker. It takes
 * an exclusive file lock, retrying with a doubling delay while the lock call reports a deadlock.
 * The two nullable shared instances start as null and are not assigned in this file.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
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

class MultiPurposeHandler(@JvmField val variant: Byte) : MessageReceiver, ClosedListener, SummaryProvider, ValueProvider, ValueProvider2, ExtrasKey, SharingPolicy, TimeSource {

    /**
     * The owner argument is dropped; only the variant is kept.
     */
    constructor(owner: Any?, variant: Byte) : this(variant)

    companion object {
        @JvmField
        var SHARED_INSTANCE: MultiPurposeHandler? = null

        @JvmField
        var SHARED_FALLBACK: MultiPurposeHandler? = null

        @JvmStatic
        fun createPickFolderIntent(context: Context, initialId: Long, excludeIds: LongArray?): Intent {
            // Builds an explicit intent for the picker with the folder-picking action; a null
            // excludeIds array is stored as a null extra.
            val intent = Intent(context, PickBookmarkActivity::class.java)
            intent.action = "PickBookmarkActivity.action.PICK_FOLDER"
            intent.putExtra("PickBookmarkActivity.extra.INITIAL_ID", initialId)
            intent.putExtra("PickBookmarkActivity.extra.EXCLUDE_IDS", excludeIds)
            return intent
        }

    }


    override fun onMessage(id: Int, any: Serializable?) {}

    // Retries a blocked lock with a doubling delay while the platform reports a deadlock.
    suspend fun lockFileWithRetry(fileOutputStream: FileOutputStream): FileLock {
        // Delays run 10, 20 and 40 ms, doubling up to 40960 ms, which gives 13 tries in the loop.
        // When the delay reaches 81920 and exceeds 60000, the loop ends and one last try is made,
        // after about 82 seconds of waiting in total.
        var current = 10L
        while (current <= 60000L) {
            try {
                // Locks the whole file exclusively, from offset 0 to Long.MAX_VALUE.
                return fileOutputStream.channel.lock(0L, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                val message = e.message
                // Any other IOException, or one with no message, is rethrown at once with no
                // retry.
                if (message == null || !StringMatching.contains(message, "Resource deadlock would occur", false)) {
                    throw e
                }
                CoroutineDelays.delay(current)
                current = current shl 1
            }
        }
        // This last attempt is not caught, so a deadlock error here reaches the caller.
        return fileOutputStream.channel.lock(0L, Long.MAX_VALUE, false)
    }

    override fun onClosed() {}

    override fun provideSummary(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        val entries = listPreference.entries
        // When the value matches no entry, the entries are null or the matched entry is empty, the
        // summary is the fallback string resource. Otherwise it is the matched entry text, so a
        // value found at index 2 returns entries[2].
        val index = listPreference.findIndexOfValue(listPreference.value)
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
        // Every variant returns the same DefaultProvided instance.
        when (variant.toInt()) {
            6 -> {
                // Variant 6 is a library provider's singleton lookup, which no file creates.
                return DefaultProvided.INSTANCE
            }
            else -> return DefaultProvided.INSTANCE
        }
    }


    /** ValueProvider's name for [get]. */
    override fun getValue(): Any = get()

    override fun getTimeMillis(): Long {
        // Wall-clock time, which can jump if the system clock is changed.
        return System.currentTimeMillis()
    }

    override fun toString(): String {
        // Only variant 23 has its own text; every other variant uses Object.toString.
        when (variant.toInt()) {
            // The hash is printed in hex, so a hash code of 255 gives
            // "CreationExtras.Key@ff<...>".
            // Variant 19 (androidx.lifecycle CreationExtras.Key's toString): no file creates it.
            23 -> return "SharingStarted.Lazily"
            else -> return super.toString()
        }
    }
}
