/*
 * Feeds every rule through a RuleParser and returns an ItemKey with the entity and the parser's
 * total and valid rule counts. When the invalid-filter debug log is on, the Buffer filled by the
 * parser is also saved to a temp file.
 */
package unnamed

import java.io.IOException

import timber.log.Timber

// Write invalid filters to file
private suspend fun writeInvalidFilters(
    appContext: AppContext,
    options: ParserOptions,
    environment: ParserEnvironment,
    entity: Int,
    rules: List<String>
): ItemKey {
    val buffer = if (AppContainer.INSTANCE.debugSettings.isInvalidFilterLog()) Buffer() else null
    val ruleParser = Facade.RuleParser(options, buffer?.let { it::add }, environment)

    for (rule in rules) {
        ruleParser.read(rule, false)
    }

    if (buffer != null) {
        val file = appContext.dataStore("temp").resolve("invalid_filters_$entity.txt")
        try {
            file.bufferedWriter().use { writer ->
                val ba = buffer.buf
                // Only the first count slots of buf are written, one entry per line.
                for (i in 0 until buffer.count) {
                    writer.append(ba[i]).appendLine()
                }
            }
        } catch (e: IOException) {
            // A write failure is only logged, and the counts are still returned.
            Timber.e(e, "ファイル保存失敗")
        }
    }
    return ItemKey(
        entity,
        ruleParser.totalRuleCount,
        ruleParser.validRuleCount
    )
}
