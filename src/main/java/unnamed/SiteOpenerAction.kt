/*
 * Runs one of two jobs chosen by kind. Kind 1 decides whether a site entry needs a refresh and, if
 * so, runs it on the IO dispatcher, returning that task's result or false. Every other kind writes
 * the given site list to a file on IO and, if a URI comes back, opens it through the host with an
 * indirect-type intent whose background extra is bl. Those kinds differ only in the host type they
 * cast owner to.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SiteOpenerAction(
    private val kind: Int,
    private val owner: Any?,
    private val source: Any?,
    private val bl: Boolean,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val host = owner as SiteOpenHost
                val writer = host.fileWriter
                val items = source as List<*>
                // With a null URI no intent is built and run just returns Unit.
                val uri = withContext(Dispatchers.IO, WriteSitesTask(writer, items, null)) as Uri?
                if (uri != null) {
                    val intent = Intent()
                    intent.putExtra("OpenSiteContract.extra.TYPE", "OpenSiteContract.extra.TYPE_INDIRECT")
                    intent.putExtra("OpenSiteContract.extra.FILE_URI", uri)
                    intent.putExtra("OpenSiteContract.extra.BACKGROUND", bl)
                    host.openSite(intent)
                }
            }
            1 -> {
                val updater = source as SiteUpdater
                val entry = owner as SiteEntry
                // A failed entry whose id the failure checker reports is not refreshed: a
                // CHECK_FAILED event is posted and false returned.
                if (entry.status == SiteStatus.FAILED && updater.failureChecker.check(entry.id)) {
                    updater.eventSink.post(SiteEvent.CHECK_FAILED)
                    return false
                }
                // Branches on the status ordinal, so the order of SiteStatus constants decides
                // which branch each status takes.
                return when (entry.status.ordinal) {
                    0 -> withContext(Dispatchers.IO, SiteRefreshTask(updater, entry, false, null))
                    1 -> {
                        // The interval falls back from milliseconds to hours to a 24-hour default.
                        val interval = entry.intervalMillis?.toDuration(DurationUnit.MILLISECONDS)
                            ?: entry.intervalHours?.toDuration(DurationUnit.HOURS)
                            ?: 24.toDuration(DurationUnit.HOURS)
                        val elapsed = (System.currentTimeMillis() - entry.lastUpdated)
                            .toDuration(DurationUnit.MILLISECONDS)
                        // refresh only once the interval, at least 12 hours, has passed
                        if (interval.coerceAtLeast(12.toDuration(DurationUnit.HOURS)) >= elapsed) {
                            // The interval is first raised to at least 12 hours. For example, 6
                            // hours becomes 12, so with 10 hours elapsed, 12 >= 10 and no refresh
                            // runs. At exactly 12 hours it still skips, and at 13 it refreshes
                            // with the flag true.
                            false
                        } else {
                            withContext(Dispatchers.IO, SiteRefreshTask(updater, entry, true, null))
                        }
                    }
                    // Here bl means skip and return false; without it the refresh runs with the
                    // flag false.
                    2 -> if (bl) {
                        false
                    } else {
                        withContext(Dispatchers.IO, SiteRefreshTask(updater, entry, false, null))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                val host = owner as SiteOpenDialog
                val writer = host.fileWriter
                val items = source as ArrayList<*>
                val uri = withContext(Dispatchers.IO, WriteSitesTask(writer, items, null)) as Uri?
                if (uri != null) {
                    val intent = Intent()
                    intent.putExtra("OpenSiteContract.extra.TYPE", "OpenSiteContract.extra.TYPE_INDIRECT")
                    intent.putExtra("OpenSiteContract.extra.FILE_URI", uri)
                    intent.putExtra("OpenSiteContract.extra.BACKGROUND", bl)
                    host.openSite(intent)
                }
            }
            else -> {
                val host = owner as SiteOpenSheet
                val writer = host.fileWriter
                val items = source as ArrayList<*>
                val uri = withContext(Dispatchers.IO, WriteSitesTask(writer, items, null)) as Uri?
                if (uri != null) {
                    val intent = Intent()
                    intent.putExtra("OpenSiteContract.extra.TYPE", "OpenSiteContract.extra.TYPE_INDIRECT")
                    intent.putExtra("OpenSiteContract.extra.FILE_URI", uri)
                    intent.putExtra("OpenSiteContract.extra.BACKGROUND", bl)
                    host.openSite(intent)
                }
            }
        }
        // Kinds other than 1 always end here, returning Unit whether or not a site was opened.
        return Unit
    }
}
