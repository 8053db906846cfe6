/*
 * Runs one of seven actions chosen by the kind byte. Each branch casts the untyped source, sink
 * and incoming value to the types it needs, so a wrong pairing fails with ClassCastException.
 * Branches either forward a derived value to the source callback, update state, run a task on the
 * main context, or set a preference summary.
 */
package unnamed

import jp.prideto.berrybrowser.R
import android.os.Build
import android.util.Log
import androidx.preference.Preference
import jp.prideto.berrybrowser.settings_impl.ui.fragment.PrivacySettingsFragment
import kotlinx.coroutines.withContext

class FlowSwitchAction(
    private val source: Any?,
    private val sink: Any?,
    private val kind: Byte
) : ContinuationCallback<Any?> {
    override suspend operator fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val session = sink as SessionState<*>
                val flow = session.readyState
                // The branch waits only while readyState holds true. It still forwards the value
                // to the callback in either case.
                if (flow.value as Boolean) {

                    yieldNow()
                    flow.collectWithDelay(Delay(2, null, 4))
                }
                (source as ContinuationCallback<ResultHolder>).invoke(value as ResultHolder)
            }
            1 -> {
                // Only the first folding feature is forwarded. If there is none, the callback is
                // not invoked.
                val info = (value as WindowLayout).features
                    .filterIsInstance<FoldingFeatureInfo>()
                    .firstOrNull()
                if (info != null) {
                    (source as ContinuationCallback<FoldingFeatureInfo>).invoke(info)
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val videos = value as Set<String>
                val selected = sink as Array<String>
                // Keeps the selected entries that appear in the incoming set, in selection order
                // with duplicates dropped. For example, ["a","b","a"] against {"a"} gives {"a"}.
                val result = selected.filterTo(mutableSetOf()) { it in videos }
                if (result.isNotEmpty()) {
                    (source as ContinuationCallback<Set<String>>).invoke(result)
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val key = sink as StateKey<WindowState>
                (source as StateCollector).update(key, value as WindowState)
            }
            4 -> {
                val context = source as BodySourceApi
                @Suppress("UNCHECKED_CAST")
                val pageHandler = sink as PageHandler<Any>
                val item = value as SentEvent
                if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                    Log.v("Paging", "Collected $item", null)
                }
                // Suspends until the task has run on the main context, so the next value waits for
                // it.
                withContext(context.mainContext) {
                    BrowserCoroutineTask(item, context, pageHandler).run()
                }
            }
            5 -> {
                val pref = source as Preference
                val fragment = sink as PrivacySettingsFragment
                val mode = AppSettings.privacy.mode
                val summary = when (
                    PrivacyMode.entries.find { it.value == mode }
                        ?: PrivacyMode.ALLOW
                ) {
                    PrivacyMode.ALLOW -> fragment.getString(R.string.pref_allow)
                    PrivacyMode.HEADER -> fragment.getString(R.string.pref_privacy_mode_header)
                    PrivacyMode.REMOVE -> fragment.getString(R.string.pref_privacy_mode_remove)
                }
                pref.summary = summary
            }
            else -> {
                val sourceApi = value as SourceApi
                (source as RequestHandler).handle(sink as Request2, sourceApi)
            }
        }
    }
}
