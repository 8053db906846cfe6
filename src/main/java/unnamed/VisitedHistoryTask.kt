package unnamed

import android.webkit.ValueCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Answers WebView's visited-history request (WebChromeClient.getVisitedHistory): the distinct URLs
 * of the history, newest first, so that links to them show as visited. The callback is answered
 * exactly once per completed read. A negative limit lets SQLite return every row.
 */
class VisitedHistoryTask(
    private val recorder: HistoryRecorder,
    private val callback: ValueCallback<Array<String>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val urls = recorder.historyStore.getAllUrl(-1)
        callback.onReceiveValue(urls.toTypedArray())
    }
}
