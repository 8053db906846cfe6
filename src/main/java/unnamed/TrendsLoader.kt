/*
 * Loads trend suggestions for a country into the repository. It reads a cached XML file if that
 * file was modified within the refresh interval. Otherwise it fetches a URL built from a config
 * template, updates the repository according to the outcome, caches the raw body on success, and
 * posts an event with the elapsed time.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import kotlin.time.TimeSource
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import org.xmlpull.v1.XmlPullParserException
import timber.log.Timber

class TrendsLoader(private val repository: TrendsRepository) {

    suspend fun load() {
        val timeMark = TimeSource.Monotonic.markNow()
        var locale = AppContainer.INSTANCE.suggestionSettings.getTrendsSuggestionCountry()
        // An empty country setting falls back to the device locale's country.
        if (locale.isEmpty()) {
            locale = Locale.getDefault().country
        }
        // A non-positive configured interval falls back to CACHE_TTL.
        val refreshInterval = AppContainer.INSTANCE.appPrefs.getTrendsFetchInterval().takeIf { it > 0 }
            ?: TrendsRepository.CACHE_TTL.inWholeMilliseconds
        val file = (repository.dataStore as FileCache)
            .getFile("search")
            .childFile("trends_$locale.xml")
        // The cache counts as fresh when modified within the interval. With 3,600,000 ms, a file
        // written 30 minutes ago is used.
        if (file.lastModified() >= System.currentTimeMillis() - refreshInterval) {
            try {
                file.inputStream().buffered(8192).use { input ->
                    try {
                        val xmlTrends = AttributeHelper.parseTrends(input)
                        repository.trends = xmlTrends
                        repository.countryCode = locale
                        repository.fetchedAt = file.lastModified()
                        // A cache hit returns here, so no event is posted for it.
                        return
                    } catch (e: XmlPullParserException) {
                        // Unreadable cache: load from the network instead
                    }
                }
            } catch (e: FileNotFoundException) {
                // No cached file: load from the network instead
            } catch (e: IOException) {
                // Other read errors are logged and the network fetch follows.
                Timber.w(e)
            }
        }

        val template = repository.configStore.get("trend_keywords_template")
        // For example, the country "jp" becomes "JP" in the URL.
        val resolvedUrl = template.replace("{COUNTRY}", locale.uppercase())

        val url = try {
            resolvedUrl.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        } ?: return

        val request = Request.Builder()
            .url(url)
            .get()
            .build()

        val outcome: TrendsOutcome = try {
            repository.httpClient.client().newCall(request).awaitResponse().use { response ->
                TrendsRepository.parseResponse(response)
            }
        } catch (e: IOException) {
            // Converting the IOException into an outcome lets the event still be posted.
            TrendsOutcome.NetworkError(e)
        }

        when (outcome) {
            is TrendsOutcome.Success -> {
                repository.trends = outcome.trends
                repository.countryCode = locale
                repository.fetchedAt = System.currentTimeMillis()

                try {
                    file.outputStream().buffered(8192).use {
                        // The stored body lets later loads within the interval skip the network.
                        outcome.rawBody.byteInputStream().copyTo(it)
                    }
                } catch (e: FileNotFoundException) {
                    // Cache file can't be created: keep the data in memory only
                } catch (e: IOException) {
                    Timber.w(e)
                    // Deleting the file ensures a partly written file is not later read as fresh
                    // cache.
                    file.delete()

                }
            }
            is TrendsOutcome.Parsed, is TrendsOutcome.Unchanged -> {
                // These outcomes refresh the country and timestamp but keep the existing trends.
                repository.countryCode = locale
                repository.fetchedAt = System.currentTimeMillis()
            }
            is TrendsOutcome.HttpError, is TrendsOutcome.ParseError -> Unit
            is TrendsOutcome.NetworkError -> Unit
        }

        // Posted for every network attempt, failures included, with the time since the load began.
        repository.eventSink.post(
            TrendsFetchEvent(
                region = locale,
                outcome = outcome,
                duration = timeMark.elapsedNow()
            )
        )
    }

}
