package unnamed

import java.text.Normalizer
import kotlinx.coroutines.flow.MutableSharedFlow

/** Records visited pages: the history repository, and the normal form of titles kept for search. */
class HistoryRecorder(val historyStore: HistoryRepository) {
    val titleSource = TitleNormalizer
}

/** Titles are searched in NFKC form (full-width letters and digits as plain ones). */
object TitleNormalizer : TitleNormalizerSource {
    fun titleFor(title: String): String = Normalizer.normalize(title, Normalizer.Form.NFKC)

    /** The same NFKC form under the name the list filters (SwitchingTextWatcher) call. */
    fun normalize(title: String): String = titleFor(title)
}

/** Emits after each write of the history recorder. */
val historyChanges = MutableSharedFlow<Unit>()
