package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/** The IO step of OpenUrlAction2 case 11: the text of the picked URI, or null when it cannot be read. */
class ReadUriTask(private val reader: ContentTextReader, private val uri: Uri) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? = reader.readText(uri)
}
