package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the enabled filter lists (the engine's reportList) from their files, filter_list/<id>.txt,
 * and the user's block patterns (reportSink, filed under list id -1), parses them and hands the
 * engine the state it decides requests with.
 */
class LoadFilterListsBlock(private val engine: BrowserViewModel) : suspend (CoroutineScope) -> Unit {
    /** FilterListLoader's form (engine, continuation slot). */
    constructor(engine: BrowserViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(engine)


    override suspend fun invoke(scope: CoroutineScope) {
        val dir = File(engine.context.filesDir, "filter_list")
        @Suppress("UNCHECKED_CAST")
        val lists = (engine.reportList as List<FilterListEntity>).filter { it.enabled }
        val files = lists.mapNotNull { list ->
            File(dir, "${list.id}.txt").takeIf { it.isFile }?.let { list.id to it.readText() }
        }
        @Suppress("UNCHECKED_CAST")
        val patterns = (engine.reportSink as List<String>).joinToString("\n")
        engine.engineState = FilterEngineState.build(files + (-1 to patterns))
    }
}
