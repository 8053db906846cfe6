/*
 * Routes a single incoming value to one of many UI, settings or background handlers, chosen by the
 * byte `kind` fixed at construction. `payload` is the receiver for that kind and is cast to the
 * type that kind expects, so a mismatched pair fails with a ClassCastException on the first call.
 * `invoke` holds most branches inline. Kinds 0, 2, 5, 13 and 15 go to the helper methods below,
 * which use the same `payload`. Each invocation either acts on `payload` or writes into it and
 * returns nothing useful.
 */
package unnamed

import android.view.animation.PathInterpolator
import androidx.work.WorkInfo.State as WorkState
import androidx.transition.ChangeBounds as BoundsTransition
import androidx.transition.Transition as ViewTransition
import androidx.work.WorkInfo as WorkSnapshot
import jp.prideto.berrybrowser.adblock_ui.ui.activity.RequestLogActivity
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.downloader.DownloadJobService
import jp.prideto.berrybrowser.logging.activity.InternalLogActivity
import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity
import jp.prideto.berrybrowser.settings_impl.ui.fragment.PrivacySettingsFragment
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlin.jvm.internal.Ref
import unnamed.CustomWebBackForwardList as BackForwardListSnapshot
import unnamed.CustomWebHistoryItem as HistoryEntry
import unnamed.ServiceState as ScheduleStatus
import unnamed.FallbackMode as RequestType
import unnamed.AppServices2 as AppServices
// kind 6's names for the pattern list's stored order (unnamed/patternlist/PatternListSettings.kt)
import unnamed.patternlist.listSortOrder
import unnamed.patternlist.settings
import unnamed.CookiePolicy as CookiePolicyOption
import unnamed.WarmupEntry as WarmupResult

/**
 * One instance serves one kind. Because `kind` and `payload` never change, every value it receives
 * follows the same branch.
 */
class SuspendDispatcher(val payload: Any, val kind: Byte) :
    ContinuationCallback {
    // The kind-15 constructor (PagedLoader, LoadScope: androidx.paging's page-fetcher hint collector) stands in build-tools/library-kinds (no file creates kind 15).

    override suspend fun invoke(value: Any?): Any? {
        // A kind outside 0 to 24, including a negative byte, falls to the final else branch and is
        // treated as a RecordListFragment.
        when (kind.toInt()) {
            0 -> return applyList(value as List<*>)
            1 -> {
                // WorkManager states collapse onto four statuses. Queued, blocked and succeeded
                // work all count as ENABLED, and a missing WorkInfo counts as DISABLED, the same
                // as cancelled work.
                val info = value as WorkSnapshot?
                val status = when (info?.state) {
                    WorkState.ENQUEUED, WorkState.BLOCKED, WorkState.SUCCEEDED -> ScheduleStatus.ENABLED
                    WorkState.RUNNING -> ScheduleStatus.RUNNING
                    WorkState.FAILED -> ScheduleStatus.FAILED
                    WorkState.CANCELLED, null -> ScheduleStatus.DISABLED
                }
                (payload as WorkStatusObserver).status.updateState(null, status)
            }

            // The result is returned directly, so the trailing `return Unit` is skipped for this
            // kind.
            2 -> return dispatchUpdate(value as ContentRecord)
            3 -> (payload as ValueSender).send(value)
            4 -> (payload as EntryListFragment).binding.list.scrollToPosition(0)
            5 -> return onTrigger()
            6 -> {
                val list = value as List<*>
                val settings = AppServices.settings()
                val orderId = settings.listSortOrder
                // An unknown or stale stored id falls back to ascending time order instead of
                // failing.
                val order = SortOrder.entries.find { it.id == orderId } ?: SortOrder.TIME_ASC
                (payload as SortableListFragment).adapter.submitList(SortableListFragment.sort(list, order))
            }

            7 -> {
                val event = value as DownloadEvent
                // A download event whose job id matches no running job is ignored.
                val service = payload as DownloadJobService
                (service.jobManager() as DownloadJobManager).findJob(event.jobId)?.cancel()
            }

            // A channel cannot carry null, so it is sent as a marker value.
            8 -> (payload as ValueRelay).channel.send(value ?: qc3.a)
            9 -> {
                val mode = value as PanelMode
                val binding = (payload as PanelController).binding
                // A null binding means the panel's views are gone, so the mode change is dropped
                // entirely and is not stored for later.
                if (binding != null) {
                    val layout = binding.panel as PanelLayout
                    layout.mode = mode
                    val transition: ViewTransition = BoundsTransition()
                    transition.duration = 300L
                    // The 300 ms bounds change eases along a cubic curve with control points (0.2,
                    // 0) and (0, 1).
                    transition.interpolator = PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f)
                    TransitionStarter.begin(layout, transition)
                    layout.requestLayout()
                }
            }

            10 -> {
                val id = (value as Number).toInt()
                val fragment = payload as GroupListFragment
                @Suppress("UNCHECKED_CAST")
                val index = (fragment.adapter.items as List<GroupItem>).indexOfFirst { it.id == id }
                // `indexOfFirst` gives -1 when no group has this id, so absent groups are skipped.
                // The payload 2 is passed to `notifyItemChanged` as a partial-change payload for
                // that row.
                if (index >= 0) {
                    fragment.adapter.notifyItemChanged(index, 2)
                }
            }

            11 -> {
                val id = (value as Number).toInt()
                val fragment = payload as RequestFragment
                val awaited = fragment.awaitedId
                // The progress view hides only for the awaited request. Other ids, or no awaited
                // id at all, leave it visible.
                if (awaited != null && id == awaited) {
                    fragment.progress?.hide()
                }
            }

            12 -> (payload as InternalLogActivity).finish()
            13 -> return sendEvent(value as BridgeEvent)
            14 -> (payload as EventSink).onEvent(value as Unit)
            15 -> return onTrigger()
            16 -> (payload as PrivacySettingsFragment).refreshSignal.emit(Unit)
            17 -> {
                val result = value as WarmupTiming
                val log = (payload as ProcessLifecycleTracker).logger
                // For example, a label "cold" with a duration of 120 ms is recorded as "Warmup:
                // cold (120ms)", stamped with the result's own timestamp.
                val message = "Warmup: ${result.label} (${Durations.toMillis(result.duration)}ms)"
                (log as TimestampLogger).record(result.timestamp, message)
            }

            18 -> {
                val fragment = payload as FilterListFragment
                fragment.adapter.submitList(value as List<*>, ListCommitCallback(fragment, 1))
            }

            19 -> (payload as RequestLogActivity).finish()
            20 -> {
                val input = value as InputState
                val controller = payload as SuggestionController
                controller.input = input
                // The flag is cleared before `reset()` runs, so one pending reset fires once. The
                // new input is already stored when it does.
                if (controller.pendingReset) {
                    controller.pendingReset = false
                    controller.reset()
                }
                controller.update(input.query.text, RequestType.GENERAL)
            }

            // The value is written into a shared reference holder so code holding the same Ref can
            // read the last value received.
            21 -> (payload as Ref.ObjectRef<Any?>).element = value
            22 -> {
                val tabId = (value as Number).toInt()
                val sheet = payload as TabHistorySheet
                // The update is ignored when the sheet is already closing or the tab id belongs to
                // a different tab than the history being shown.
                if (!sheet.isClosing && tabId == (sheet.history as BackForwardListSnapshot).tabId) {
                    val host = sheet.browserHost()
                    val latest = if (host != null) {
                        (host as BrowserActivity).tabManager().findTab(tabId)?.session?.backForwardList()
                    } else {
                        null
                    }
                    // A null result can come from a missing host, a tab that no longer exists or a
                    // tab without a session, and each of these closes the sheet.
                    if (latest == null) {
                        sheet.close()
                    } else {
                        val current = sheet.history as BackForwardListSnapshot
                        val items = current.items
                        val updated = latest as BackForwardListSnapshot
                        // Only refresh when the index or any entry differs from what is shown.
                        var unchanged = current.currentIndex == updated.currentIndex && items.size == updated.items.size
                        // Entries are compared by url, original url and title. For example, with 3
                        // entries shown at index 2 and a new list of 3 entries at index 1, the
                        // check fails before the loop and the list is resubmitted.
                        if (unchanged) {
                            for (i in 0 until items.size) {
                                val shown = items[i] as HistoryEntry
                                val fresh = updated[i] as HistoryEntry
                                if (shown.url != fresh.url || shown.originalUrl != fresh.originalUrl || shown.title != fresh.title) {
                                    unchanged = false
                                    break
                                }
                            }
                        }
                        if (!unchanged) {
                            sheet.history = latest
                            sheet.adapter.submitList(latest)
                        }
                    }
                }
            }

            23 -> {
                val settings = AppServices.cookieSettings()
                val activity = payload as ThirdPartyCookiesActivity
                settings.setThirdPartyPolicy((activity.selectedPolicy.currentValue() as CookiePolicyOption).code)
                // The policy code is saved synchronously before the follow-up task is launched in
                // the activity's lifecycle scope.
                CoroutineLaunch.launch(LifecycleScopes.of(activity), null, 0, SuspendTask(2, null, 23), 3)
            }

            // Both pending fields are cleared together so that no callback stays paired with a
            // request that is gone.
            24 -> {
                val tracker = payload as RequestTracker2
                tracker.pendingRequest = null
                tracker.pendingCallback = null
            }

            else -> (payload as RecordListFragment).binding.list.scrollToPosition(0)
        }
        return Unit
    }

    /**
     * Kinds 5 and 15 both arrive here. For kind 5, a session that is already in ClosedState is
     * left closed instead of being reopened.
     */
    suspend fun onTrigger() {
        when (kind.toInt()) {
            5 -> {
                val controller = payload as SessionController
                if (controller.state.current() !is ClosedState) {
                    controller.reopen(true)
                }
            }

            else -> {
                // androidx.paging (kind 15 only, no creator): PageFetcherSnapshot applies the access hint to its state under its own lock; no public call does it.
            }
        }
    }

    /**
     * The record is saved before it is published. If `save` throws, nothing is published.
     */
    suspend fun dispatchUpdate(record: ContentRecord) {
        val pipeline = payload as RecordPipeline
        (pipeline.store as RecordStore).save(record)
        (pipeline.publisher as RecordPublisher).publish(record)
    }

    /**
     * Only a closed channel is tolerated. Other exceptions from `send`, such as cancellation,
     * still propagate to the caller.
     */
    suspend fun sendEvent(event: BridgeEvent) {
        try {
            (payload as EventBridge).channel.send(event)
        } catch (e: ClosedSendChannelException) {
            // The receiving side is gone; the event is dropped.
        }
    }

    /**
     * The target's items are replaced wholesale with the incoming list, with no merge against the
     * previous contents.
     */
    suspend fun applyList(list: List<*>) {
        ListUpdates.replace((payload as ListSyncHost).target.items, list)
    }
}
