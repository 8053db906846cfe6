/*
 * Runs one startup warm-up step, chosen by kind. Kind 0 does a public suffix lookup, and any other
 * kind runs several initialising calls and gets the Firebase installations instance. Each warm-up
 * that completes is timed into a WarmupRecord. publish appends that record to WarmupStore.timings
 * under the store's mutex and then emits it through WarmupProvider's shared instance. The
 * secondary constructor ignores its completion argument.
 */
package unnamed

import com.google.firebase.installations.FirebaseInstallations
import jp.prideto.berrybrowser.core_impl.WarmupProvider
import kotlinx.coroutines.sync.withLock
import okhttp3.internal.publicsuffix.PublicSuffixDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class WarmupTask(private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /** WarmupProvider's form (kind, the compiled lambda's continuation slot). */
    constructor(kind: Int, completion: Continuation<*>?) : this(kind)

    /**
     * Lets the task be invoked as a suspend lambda over a scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (kind == 0) {
            warmPublicSuffixList()
        } else {
            warmFirebase()
        }
    }

    private suspend fun warmPublicSuffixList() {
        val timerId = TimeMarks.markNow()
        // Only IllegalStateException is caught; other exceptions propagate without publishing.
        try {
            PublicSuffixDatabase.get().getEffectiveTldPlusOne("com")
        } catch (ignored: IllegalStateException) {
            // no record when the lookup fails
            return
        }
        val record = WarmupRecord("public_suffix", TimeMarks.elapsedSince(timerId))
        publish(record)
    }

    private suspend fun warmFirebase() {
        val start = TimeMarks.markNow()

        // These three calls run before the Firebase lookup, and their time counts towards the
        // record.
        e10.t()
        of6.w()
        ye6.u()
        // reading the field initialises the class
        // (FirebaseApp's component lookup of the installations API, as FirebaseInstallations.getInstance() does it; guess)
        FirebaseInstallations.getInstance()

        val record = WarmupRecord("firebase", TimeMarks.elapsedSince(start))
        publish(record)
    }

    private suspend fun publish(record: WarmupRecord) {
        WarmupStore.mutex.withLock {
            // Reading and replacing happen under the lock, so two concurrent publishers cannot
            // overwrite each other's record.
            WarmupStore.timings = WarmupStore.timings + record
        }
        // The emit happens after the lock is released.
        WarmupProvider.sharedInstance.emit(record)
    }
}
