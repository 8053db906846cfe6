package unnamed

import kotlinx.coroutines.CoroutineScope as TaskScope

import android.content.Context
import java.io.IOException

import timber.log.Timber

/**
 * Coroutine that builds the filter list [listId] from [listRef] and, when enabled in the debug
 * preferences, writes the rejected filter lines to a temporary file.
 */
fun filterListWriter(
    context: Context,
    filterSource: FilterSourceCounter,
    listRef: FilterListSource,
    paths: SavedPaths,
    listId: Int
): suspend TaskScope.() -> FilterListResult = {
    val lines = ArrayList<String>()
    val logCollector = if (AppPrefs.debug.invalidFilterLogPref)
        InvalidFilterCollector(22, lines)
    else
        null

    val builder = FilterBuilder(context, logCollector, filterSource)
    builder.add(listRef)

    if (logCollector != null) {
        // One log file per listId, under the "temp" directory.
        val baseDir = paths.third.directory("temp")
        val invalidFilterLog = FileUtils.resolveChild(baseDir, "invalid_filters_$listId.txt")

        try {
            // Each rejected filter goes on its own line, and use closes the writer even if a write
            // fails.
            invalidFilterLog.writer().buffered().use { writer ->
                for (item in lines) {
                    writer.appendLine(item)
                }
            }
        } catch (ioException: IOException) {
            // A failed write is only logged, so the filter list is still returned.
            Timber.i(ioException)
        }
    }

    FilterListResult(listId, builder.domains, builder.ads, builder.filters, builder.cosmeticRules)
}
