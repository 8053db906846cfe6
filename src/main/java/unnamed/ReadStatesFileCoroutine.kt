/*
 * Loads the filter file for entity.id and feeds every line to a FilterRuleParser. It returns the
 * metadata that parser builds. A missing file yields null silently, while other I/O errors are
 * logged first and also yield null.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import timber.log.Timber

/** Reads the filter file line by line and returns the parsed metadata */
internal class ReadStatesFileCoroutine(
    private val delegate: FilterListFileProvider,
    private val entity: FilterListEntity,
) {
    suspend fun read(): FilterMetadata? {
        val file = delegate.filterFiles.loadFilterFile(entity.id)
        val parser = FilterRuleParser(ConditionConfiguration(true), null, null)
        try {
            file.bufferedReader().use { reader ->
                reader.lineSequence().forEach {
                    parser.parseLine(it, true)
                }
            }

            // Reached only after every line has been parsed without an I/O error.
            return parser.toFilterMetadata()
        } catch (e: FileNotFoundException) {
            return null
        } catch (e: IOException) {
            Timber.w(e)
            return null
        }
    }
}
