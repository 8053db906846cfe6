package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The IO step of SuspendTaskRunner kind 20 (DialogClickListener2: a userscript added from a URL):
 * the text behind the URL the user entered, or null when it is no valid URL, the request fails or
 * the server answers with an error.
 */
class LoadSourceTask(
    @Suppress("unused") private val fragment: UserscriptFragment,
    private val url: String,
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? = try {
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.isSuccessful) response.body?.string() else null
        }
    } catch (e: IOException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }
}
