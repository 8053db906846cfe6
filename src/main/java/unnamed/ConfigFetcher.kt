/*
 * Keeps downloaded configuration current per country: both suspend entry points read country and
 * maximum age from preferences, then under one mutex download on the IO dispatcher only if the
 * country changed or the data is too old.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.Response
import unnamed.SuccessResponse as SuccessResult
import timber.log.Timber
import java.io.IOException
import java.util.Locale
import kotlin.time.Duration.Companion.hours

class ConfigFetcher (
  private val ioDispatcher: EventSink,
  private val preferences: PreferenceStore,
  private val fileManager: FileDirectoryProvider,
  private val client: NetworkClient
) : TrendsRepository {

  /**
   * Set only after the download returns, so a throwing download is retried on the next call; the
   * initial null country forces the first download.
   */
  private var lastCountry: String? = null
  private var lastFetchTime: Long = 0L

  /**
   * Makes the check and the download atomic, so a waiting caller sees the updated time and skips a
   * second download.
   */
  private val mutex = Mutex()
  private var cachedItems: ArrayList<String>? = null

  override suspend fun refreshIfExpired() {
    val now = System.currentTimeMillis()
    val currentCountry = AppPreferences.countryCode().get().ifEmpty { Locale.getDefault().country }

    // Zero or negative stored ages fall back to six hours, i.e. 21,600,000 ms.
    val maxAge =
        AppPreferences.maxCacheAge().get().takeIf { it > 0 } ?: 6.hours.inWholeMilliseconds

    mutex.withLock {
      // Example: with maxAge 6 h and the last fetch 7 h ago, the data counts as expired.
      val isExpired = lastFetchTime < (now - maxAge)

      // Data fetched for the same country that is still fresh is kept
      if (lastCountry == currentCountry && !isExpired) return

      withContext(Dispatchers.IO) { ConfigDownloadTask(fileManager).invoke() }
      lastFetchTime = now
      lastCountry = currentCountry
    }
  }

  override suspend fun getCachedOrRefresh(): List<String>? {
    val now = System.currentTimeMillis()
    val currentCountry = AppPreferences.countryCode().get().ifEmpty { Locale.getDefault().country }

    val maxAge =
        AppPreferences.maxCacheAge().get().takeIf { it > 0 } ?: 6.hours.inWholeMilliseconds

    mutex.withLock {
      val isExpired = lastFetchTime < (now - maxAge)

      // Leaves only the lock block; cachedItems is still returned.
      if (lastCountry == currentCountry && !isExpired) return@withLock

      withContext(Dispatchers.IO) { ConfigDownloadTask(fileManager).invoke() }
      lastFetchTime = now
      lastCountry = currentCountry
    }
    return cachedItems
  }

  private fun toFetchResult(response: Response): FetchResult {
    val isSuccessful = response.isSuccessful
    val code = response.code
    if (!isSuccessful) {
      return when (code) {
        in 400..499 -> ClientErrorResult(code)
        in 500..599 -> ServerErrorResult(code)
        else -> OtherResult(code)
      }
    }
    val body =
        try {
          // A failure while reading the body is logged and reported as a server error that keeps
          // the original code.
          checkNotNull(response.body).string()
        } catch (e: IOException) {
          Timber.i(e)
          return ServerErrorResult(code)
        }
    return SuccessResult(code, body)
  }
}
