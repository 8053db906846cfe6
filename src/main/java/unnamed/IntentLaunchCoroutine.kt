/*
 * Looks up an entry by index, builds an intent for it on the IO dispatcher, then opens that intent
 * through the browser's intent handler; a missing entry or a null intent shows the same toast
 * instead.
 */
package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class IntentLaunchCoroutine(val host: IntentLauncher, val index: Int, val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    /** ContextLongClickListener kind 0's shape (opener, index, continuation slot, kind): the intent launcher of the opener's window. */
    constructor(opener: DownloadOpener, index: Int, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) :
        this((opener.host as BrowserActivity).intentLauncher(), index, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        val context = host.activity
        // A null entry stops here after the toast, so no intent is built.
        val entry = host.repository.findById(index)
        if (entry == null) {
            context.toast(2131886667).show()
            return
        }
        // Building runs on Dispatchers.IO; caseIndex 0 passes 0, any other value passes 1.
        val intent = withContext(
            Dispatchers.IO,
            IntentBuilderJob(entry, host.intentFactory, null, if (caseIndex == 0) 0 else 1)
        )
        if (intent == null) {
            context.toast(2131886667).show()
        } else {
            (host.browser as BrowserActivity).intentHandler().open(intent, true)
        }
    }
}
