package unnamed

import android.net.Uri
import java.io.IOException
import kotlin.math.ceil
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class SiteListExporter(
    private val storage: FileCache,
    private val sites: List<String>,
) {
    suspend fun export(scope: CoroutineScope): Uri? {
        val root = storage.getFile("temp")
        // A value below 0x1000000 has at most six hex digits, left-padded with zeros to six, e.g.
        // 0xabc gives "sites_000abc.txt".
        val name = "sites_" + Integer.toString(Random.nextInt(0x1000000), 16).padStart(ceil(6.0).toInt(), '0') + ".txt"
        val file = root.resolve(name)
        try {
            file.bufferedWriter().use { writer ->
                sites.forEach {
                    writer.appendLine(it)
                }
            }
            return Uri.fromFile(file)
        } catch (tr: IOException) {
            Timber.w(tr)
            // Write failures are logged and yield null instead of throwing.
            return null
        }
    }
}
