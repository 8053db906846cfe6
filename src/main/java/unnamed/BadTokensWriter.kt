/*
 * Writes the comma-separated "adblock_bad_tokens" preference to filter_list/bad_tokens.txt, one
 * non-empty token per line; for example, "a,,b" gives the lines a and b.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException

import kotlinx.coroutines.sync.withLock

import timber.log.Timber

internal suspend fun Filter.badTokensWriter() {
    val tokens = mainPreference.getString("adblock_bad_tokens")
    val listDir = directories.getDir("filter_list")
    val file = listDir.resolve("bad_tokens.txt")
    val exists = file.isFile
    val hs = tokens.hashCode()
    // Rewrite only when the file is missing or the token list changed
    if (!exists || AppPrefs.get().badTokensHash != hs) {
        try {
            // Holding the filter's mutex stops this write from overlapping any other code that
            // holds the same lock.
            mutex.withLock {
                file.bufferedWriter().use { writer ->
                    tokens
                        .splitToSequence(',')
                        .forEach { token ->
                            if (token.isNotEmpty()) {
                                writer.appendLine(token)
                            }
                        }
                }
            }
            // The hash is saved only after a successful write, so a failed write is tried again on
            // the next call.
            AppPrefs.get().badTokensHash = hs
            // Listeners are told only when the file is first created, not when it is rewritten.
            if (!exists) {
                FilterEvents.updated.emit(Unit)
            }
        } catch (ex: FileNotFoundException) {
            // ignore
        } catch (ex: IOException) {
            Timber.w(ex)
        }
    }
}
