/*
 * Dispatches on an integer selector to one of five suspend bodies, casting the receiver, the
 * argument and the stored object to the types each case needs. Cases 0, 1, 3 and the default each
 * collect one value into a Flow2. Case 2 builds the next paging generation from the previous one:
 * it chooses a state and refresh key, cancels the old jobs and returns a new GenerationInfo.
 */
package unnamed

import android.util.Log

private class MultiPurposeCoroutine(
    private val useSuspendResolver: Int,
    private val shareObjectProvider: Any?
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(self: Any?, provider: Any?): Any? {
        return when (useSuspendResolver) {
            0 -> {
                (self as Flow2).collect(
                    SharedPagingData(shareObjectProvider as SharingScope, provider as ObjectProvider)
                )
                Unit
            }
            // Calls the stored suspend function on the argument and collects its result.
            1 -> {
                (self as Flow2)
                    .collect((shareObjectProvider as (suspend (Any?) -> Any?))(provider))
                Unit
            }
            2 -> {
                val fetcher = shareObjectProvider as SnapshotFetcher
                val previous = self as GenerationInfo?
                provider as Boolean
                // The new source is created from the previous snapshot's source, if there is one.
                // That snapshot's current state is the first candidate.
                val source = fetcher.createSource(previous?.snapshot?.source)
                var state = previous?.snapshot?.currentState()
                // 今の状態が空なら直前の世代の状態を使う
                if (state?.pages.isNullOrEmpty() && previous != null) {
                    val last = previous.state
                    if (last != null && last.pages.isNotEmpty()) {
                        state = last
                    }
                }
                // A state without an anchor position is replaced by the previous generation's
                // state whenever that state has one, even if this replaces pages chosen above.
                if (state?.anchorPosition == null && previous?.state?.anchorPosition != null) {
                    state = previous?.state
                }
                val key: Long? = if (state == null) {
                    null
                } else {
                    // The key is the paging key of the item closest to the anchor, read as a
                    // DownloadEntity for source kind 0 and as a PagedItem otherwise. A host with
                    // skipRefreshKey set yields null once and has the flag reset.
                    val refreshKey: Long? = when (source.kind) {
                        0 -> {
                            val host = (source.owner as SourceOwner).host as DownloadListState
                            if (host.skipRefreshKey) {
                                host.skipRefreshKey = false
                                null
                            } else {
                                val anchor = state.anchorPosition
                                if (anchor != null) {
                                    (state.closestItemTo(anchor) as DownloadEntity?)?.pagingKey
                                } else {
                                    null
                                }
                            }
                        }
                        else -> {
                            val host = (source.owner as Receiver).target as ItemListState
                            if (host.skipRefreshKey) {
                                host.skipRefreshKey = false
                                null
                            } else {
                                val anchor = state.anchorPosition
                                if (anchor != null) {
                                    (state.closestItemTo(anchor) as PagedItem?)?.pagingKey
                                } else {
                                    null
                                }
                            }
                        }
                    }
                    // Logs the chosen key only when a paging logger exists and the Paging tag is
                    // loggable at debug level, which is 3.
                    if (CoroutineHelpers.pagingLogger != null && Log.isLoggable("Paging", 3)) {
                        LogWriter.write(3, "Refresh key " + refreshKey + " returned from PagingSource " + source)
                    }
                    refreshKey
                }
                // Both old jobs are cancelled before the replacement snapshot is built from the
                // chosen key, source and state.
                previous?.snapshot?.job?.cancel(null)
                previous?.job?.cancel(null)
                val snapshot = PageSnapshot(
                    key,
                    source,
                    fetcher.config,
                    fetcher.retryEventBus.flow as RetryFlow,
                    state,
                    fetcher::refresh
                )
                GenerationInfo(snapshot, state, Jobs.newJob())
            }
            3 -> {
                val fetcher = shareObjectProvider as SnapshotFetcher
                val collector = self as Flow2
                val generation = provider as GenerationInfo
                // Wraps the snapshot's events in an EventFlow and collects them together with a
                // receiver targeting the fetcher and one holding the snapshot.
                val events = EventFlow(generation.snapshot.events, SuspendBlock(2, 24, null), 2)
                val uiReceiver = Receiver()
                uiReceiver.target = fetcher
                val hintReceiver = Receiver(generation.snapshot)
                collector.collect(ObjectProvider(events, uiReceiver, hintReceiver, EventCaches.EMPTY))
                Unit
            }
            else -> {
                val collector = self as Flow2
                val error = provider as Throwable
                // Draws a fresh session from the store's generator, so that collectors still
                // receive a session record after the failure.
                val session = (shareObjectProvider as SessionStore).generator.next(null)
                val record = SessionRecord(session, null, null)
                Log.d(
                    "FirebaseSessions",
                    "Init session datastore failed with exception message: " + error.message +
                        ". Emit fallback session " + session.sessionId
                )
                collector.collect(record)
                Unit
            }
        }
    }
}
