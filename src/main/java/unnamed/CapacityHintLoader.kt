/*
 * Reads the capacity hint from JSON under the owner's "filter_list" directory, first recovering an
 * interrupted atomic write. Any missing file, I/O error or malformed content gives null instead of
 * throwing.
 */
package unnamed

import android.util.Log
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.decodeFromStream
import timber.log.Timber

internal class CapacityHintLoader(private val owner: MobileAdvertiserHolder) {
	suspend fun load(): CapacityHint? {
		val baseDir = owner.site.load("filter_list")
		val file = resolveChild(baseDir, "capacity_hint.json")
		val newFile = File(file.appendSuffix(StringBuilder(), ".new"))
		val backupFile = File(file.appendSuffix(StringBuilder(), ".bak"))
		return try {
			// Restore an interrupted write from its backup before reading.
			if (backupFile.exists()) {
				AtomicFileUtils.rename(backupFile, file)
			}
			// A ".new" file next to an existing main file is an unfinished write, so it is dropped
			// and the main file is read.
			if (newFile.exists() && file.exists()) {
				if (!newFile.delete()) {
					Log.e("AtomicFile", "Failed to delete outdated new file $newFile")
				}
			}
			file.inputStream().use { stream ->
				cachedJson().decodeFromStream(CapacityHint.serializer(), stream)
			}
		} catch (_: FileNotFoundException) {
			// A missing file is the ordinary empty case, so it returns null without logging.
			null
		} catch (e: IOException) {
			Timber.w(e)
			null
		} catch (e: SerializationException) {
			Timber.i(e)
			null
		}
	}
}
