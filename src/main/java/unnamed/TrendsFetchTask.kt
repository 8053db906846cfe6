/*
 * Loads trending keywords for a country into the repository. It reuses a cached XML file younger
 * than the update interval, and otherwise fetches from a URL built from a remote-config template.
 * A successful fetch is parsed, stored on the repository and written back to the cache file. Every
 * fetch that ends in a response result finishes with a TrendsLoadedEvent, while a cache hit
 * returns without one.
 */
package unnamed

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlin.time.Duration.Companion.hours
import okhttp3.Request
import org.xmlpull.v1.XmlPullParserException
import timber.log.Timber

public class TrendsFetchTask(public val repository: TrendsRepository) {

    public suspend fun run() {
        val start = System.currentTimeMillis()
        // An empty preference falls back to the device locale's country.
        var country = AppPrefs.trendsCountry.get()
        if (country.isEmpty()) {
            country = Locale.getDefault().country
        }
        // A zero or negative interval falls back to 6 hours, which is 21,600,000 ms.
        val expiryMillis: Long = AppPrefs.trendsUpdateInterval.get().takeIf { it > 0L }
            ?: 6.hours.inWholeMilliseconds
        val cacheFile = repository.fileCache.getDirectory("search").resolve("trends_$country.xml")
        // With a 6-hour interval, a file written 5 hours ago passes. File.lastModified returns 0
        // for a missing file, which fails this check.
        if (cacheFile.lastModified() >= start - expiryMillis) {
            // The cached file is still fresh enough to be used
            try {
                BufferedInputStream(FileInputStream(cacheFile), 8192).use { stream ->
                    val items = try {
                        TrendsXmlParser.parse(stream)
                    } catch (e: XmlPullParserException) {
                        Timber.w(e)
                        // Leaves only the use block, so a bad cached file falls through to the fetch.
                        return@use
                    }
                    repository.cachedItems = items
                    repository.lastCountry = country
                    // The file's modification time is used rather than now, so the recorded fetch
                    // time reflects the data's real age.
                    repository.lastFetchTime = cacheFile.lastModified()
                    // This return skips the event posted at the end.
                    return
                }
            } catch (e: FileNotFoundException) {
                // No cached file, fetch it below
            } catch (e: IOException) {
                Timber.w(e)
            }
        }
        val template = repository.remoteConfig.getString("trend_keywords_template")
        // For example, "jp" becomes "JP" in the template. A URL that cannot be parsed ends the run
        // silently.
        val url = HttpExecutor.parseUrl(template.replace("{COUNTRY}", country.uppercase(), false)) ?: return
        val request = Request.Builder()
            .url(url)
            .method("GET", null)
            .build()
        val result = try {
            HttpExecutor.await(repository.networkClient.get().newCall(request)).use { response ->
                repository.readResponse(response)
            }
        } catch (e: IOException) {
            // A network failure is logged at info level and ends the run with no event and no
            // repository change.
            Timber.i(e)
            return
        }
        when (result) {
            is TrendsSuccess -> {
                val items = try {
                    // A parse failure returns before the repository or cache is updated and before
                    // any event is sent.
                    TrendsXmlParser.parse(result.body.byteInputStream())
                } catch (e: XmlPullParserException) {
                    Timber.w(e)
                    return
                }
                repository.cachedItems = items
                repository.lastCountry = country
                repository.lastFetchTime = System.currentTimeMillis()
                try {
                    // The same body overwrites the cache file, which refreshes its modification
                    // time for the next freshness check.
                    BufferedOutputStream(FileOutputStream(cacheFile), 8192).use { stream ->
                        result.body.byteInputStream().copyTo(stream)
                    }
                } catch (e: FileNotFoundException) {
                    // The cache file could not be opened; keep the in-memory result only
                } catch (e: IOException) {
                    Timber.w(e)
                }
            }
            is TrendsNotModified -> {
                // Cached items stay as they were and the cache file is not touched, so its age
                // keeps growing.
                repository.lastCountry = country
                repository.lastFetchTime = System.currentTimeMillis()
            }
            is TrendsEmpty -> Unit
            is TrendsHttpError -> Timber.w("Unexpected code: ${result.code}")
        }
        // Reached for a successful parse, not-modified, empty and HTTP-error results alike, with
        // the raw result attached.
        repository.context.onEvent(TrendsLoadedEvent(country, result))
    }
}
