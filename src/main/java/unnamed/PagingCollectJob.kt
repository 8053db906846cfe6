/*
 * Runs one of nine suspending jobs for a DownloadsFragment, chosen by the variant byte. h takes
 * the scope and completion, makes a fresh copy through n and starts it with q(Unit). Each branch
 * of q works in two steps. The first call sets started and makes one suspending call. If that call
 * suspends, the resume comes back into q with started set and runs only the follow-up step. A call
 * that does not suspend goes straight on to the follow-up in the same call.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

class PagingCollectJob(
    val viewModel: DownloadsFragment,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : ix5(2, completion), fl2<Any?, Any?, Any?> {
    /**
     * Stays false until a branch has made its suspending call. It is set before the call, so a
     * resume takes the follow-up path instead of starting the call again.
     */
    var started = false

    override fun h(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        val completion = o1 as Continuation<Any?>
        return when (variant.toInt()) {
            // For variants 3 to 6, the value from q is dropped and COROUTINE_SUSPENDED is
            // returned, even when q ran to its end.
            3, 4, 5, 6 -> {
                (n(completion, scope) as PagingCollectJob).q(Unit)
                COROUTINE_SUSPENDED
            }
            else -> (n(completion, scope) as PagingCollectJob).q(Unit)
        }
    }

    override fun n(p: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        return when (variant.toInt()) {
            in 0..7 -> PagingCollectJob(viewModel, p, variant)
            else -> PagingCollectJob(viewModel, p, 8)
        }
    }

    override fun q(o: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                // Waits for the matching load state, then redraws the list.
                if (started) {
                    g87.M(o)
                } else {
                    g87.M(o)
                    val loadStates = viewModel.adapter.t
                    // This predicate differs from the final branch's only in its last argument: 20
                    // here, 24 there.
                    val predicate = LoadStatePredicate(2, null, 20)
                    started = true
                    if (d64.s(loadStates, predicate, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                viewModel.adapter.j()
                return Unit
            }
            // Clears the downloads table, then reloads the paging model. The reload runs only
            // after the clear has returned.
            1 -> {
                if (started) {
                    g87.M(o)
                } else {
                    g87.M(o)
                    val dao = viewModel.downloadsDao
                    started = true
                    if (LoggingDao.clearAll(dao, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                viewModel.pagingModel().reload()
                return Unit
            }
            2 -> {
                if (started) {
                    g87.M(o)
                } else {
                    g87.M(o)
                    val pagingData = viewModel.pagingModel().pagingData
                    // Collects the paging data into a PagingDataSubmitter. The job ends with Unit
                    // once that collection returns.
                    val collector = PagingDataSubmitter(viewModel, null)
                    started = true
                    if (gb1.j(pagingData, collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            3 -> {
                if (started) {
                    g87.M(o)
                } else {
                    g87.M(o)
                    val changes = DownloadEvents.changed
                    val action = CollectAction(9, null, viewModel)
                    started = true
                    if (gb1.j(changes, action, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The changed-events collection is not expected to end, so reaching this point is
                // reported as an illegal state.
                Failures.illegalState("SharedFlow never completes, this call should never return.")
                return null
            }
            4 -> {
                // The collection never returns normally.
                if (started) {
                    throw np2.n(o)
                }
                g87.M(o)
                val events = DownloadEvents.added
                val collector = DownloadEventCollector(viewModel, 0)
                started = true
                // Variants 4, 5 and 6 differ only in the event flow and in the collector's second
                // argument (0, 1 or 2). The value returned by d is ignored, so the first call
                // always returns COROUTINE_SUSPENDED and any resume ends in a throw.
                events.flow.d(collector, this)
                return COROUTINE_SUSPENDED
            }
            5 -> {
                if (started) {
                    throw np2.n(o)
                }
                g87.M(o)
                val events = DownloadEvents.removed
                val collector = DownloadEventCollector(viewModel, 1)
                started = true
                events.flow.d(collector, this)
                return COROUTINE_SUSPENDED
            }
            6 -> {
                if (started) {
                    throw np2.n(o)
                }
                g87.M(o)
                val events = DownloadEvents.updated
                val collector = DownloadEventCollector(viewModel, 2)
                started = true
                events.flow.d(collector, this)
                return COROUTINE_SUSPENDED
            }
            7 -> {
                if (started) {
                    g87.M(o)
                } else {
                    g87.M(o)
                    val viewLifecycleOwner = viewModel.viewLifecycleOwner
                    // Passes a ViewLifecycleAction and the view lifecycle owner to wi6.M, and ends
                    // with Unit when that returns.
                    val action = ViewLifecycleAction(13, null, viewModel)
                    started = true
                    if (wi6.M(viewLifecycleOwner, action, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                // Waits for the matching load state, then scrolls back to the top.
                if (started) {
                    g87.M(o)
                } else {
                    g87.M(o)
                    val loadStates = viewModel.adapter.t
                    val predicate = LoadStatePredicate(2, null, 24)
                    started = true
                    if (d64.s(loadStates, predicate, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Runs only after the load-state wait has finished.
                viewModel.binding.recyclerView.scrollToPosition(0)
                return Unit
            }
        }
    }
}
