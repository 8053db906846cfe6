/*
 * Reads the closed-tab index file and decodes it as a JSON list of entries, with use closing the
 * stream. A missing file, an I/O error or malformed JSON each yield an empty list, so callers
 * never see these failures, and only the I/O error is logged.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.decodeFromStream

import timber.log.Timber

class ReadCacheFileCoroutine(
	private val repository: ClosedTabRepository,
) : suspend (CoroutineScope) -> List<ClosedTabEntry> {
	@OptIn(ExperimentalSerializationApi::class)
	override suspend fun invoke(scope: CoroutineScope): List<ClosedTabEntry> {
		val file = repository.storage.indexClosedFile()
		try {
			return file.openRead().use { inputStream ->
				val json = JsonDefaults.json
				json.decodeFromStream(ListSerializer(ClosedTabEntry.serializer()), inputStream)
			}
		} catch (e: FileNotFoundException) {
			return emptyList()
		} catch (e: IOException) {
			Timber.w(e)
			return emptyList()
		} catch (e: SerializationException) {
			return emptyList()
		}
	}
}
