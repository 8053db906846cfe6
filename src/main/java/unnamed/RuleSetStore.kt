// BrowserViewModel.resourceLoader as restoreTabs calls it (clear when the lists did not fit in memory, update with the
// newly loaded rule set), in no file; members from those calls. It keeps the rule-set summary in
// filter_list/capacity_hint.json, the file that CapacityHintLoader reads back.
package unnamed

import androidx.core.util.AtomicFile
import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.encodeToStream

class RuleSetStore(private val directory: File) {
    private fun file() = AtomicFile(File(File(directory, "filter_list").apply { mkdirs() }, "capacity_hint.json"))

    fun clear() {
        file().delete()
    }

    @Suppress("UNCHECKED_CAST")
    fun update(hint: CapacityHint) {
        val file = file()
        val stream = file.startWrite()
        try {
            JsonDefaults.json.encodeToStream(CapacityHintSerializer.INSTANCE as KSerializer<CapacityHint>, hint, stream)
            file.finishWrite(stream)
        } catch (e: Throwable) {
            file.failWrite(stream)
            throw e
        }
    }
}
