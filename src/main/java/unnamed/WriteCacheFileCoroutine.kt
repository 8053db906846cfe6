/*
 * Serializes the entries as a JSON list into the index file, using a start, finish or fail write
 * sequence. On success the method returns straight after finishWrite. An expected failure (missing
 * file, I/O or serialization error) falls through to failWrite, and any other throwable also calls
 * failWrite before it is rethrown.
 */
package unnamed

import android.system.ErrnoException
import android.system.OsConstants

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.encodeToStream

import timber.log.Timber

class WriteCacheFileCoroutine(
	private val repository: EntryRepository,
	private val entries: List<EntryPayload>,
) : suspend (CoroutineScope) -> Unit {
	@OptIn(ExperimentalSerializationApi::class)
	override suspend fun invoke(scope: CoroutineScope) {
		var outputStream: FileOutputStream? = null
		val file = repository.storage.indexFile()
		try {
			try {
				outputStream = file.startWrite()
				val json = JsonProvider.getJson()
				json.encodeToStream(ListSerializer(EntryPayload.Companion.serializer()), entries, outputStream)
				file.finishWrite(outputStream)
				return
			} catch (e: FileNotFoundException) {
			} catch (e: IOException) {
				val cause = e.cause
				// Only a no-space errno carried as the cause skips logging; a bare IOException or
				// any other errno is logged.
				if (cause is ErrnoException && cause.errno == OsConstants.ENOSPC) {
					// A full disk is not logged.
				} else {
					Timber.w(e)
				}
			} catch (e: SerializationException) {
				Timber.w(e)
			}
		} catch (e: Throwable) {
			// outputStream is still null here if startWrite itself threw, so failWrite receives
			// null.
			file.failWrite(outputStream)
			throw e
		}
		file.failWrite(outputStream)
	}
}
