package unnamed

import android.content.Context
import androidx.core.util.AtomicFile
import java.io.FileNotFoundException
import jp.prideto.berrybrowser.search.model.SearchEngine
import kotlinx.serialization.builtins.ListSerializer

/**
 * The stored search engines: a JSON array in settings/search_engines.json of the app's named
 * directories. Nothing saved yet reads as an empty list; other read errors are thrown, so that
 * SearchEngineList keeps what it holds.
 */
class SearchEngineStorage(context: Context, private val store: FileDirectoryProvider) {
    private val file get() = AtomicFile(store.getDirectory("settings").resolve("search_engines.json"))

    private val serializer = ListSerializer(SearchEngine.serializer())

    fun readAll(): List<SearchEngine> = try {
        JsonProvider.getJson().decodeFromString(serializer, file.readFully().decodeToString())
    } catch (e: FileNotFoundException) {
        emptyList()
    }

    fun writeAll(engines: List<SearchEngine>) {
        val target = file
        val stream = target.startWrite()
        try {
            stream.write(JsonProvider.getJson().encodeToString(serializer, engines).encodeToByteArray())
            target.finishWrite(stream)
        } catch (e: Throwable) {
            target.failWrite(stream)
            throw e
        }
    }
}
