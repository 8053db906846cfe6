package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope

class FileCreator(
    private val host: SyncController
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        return try {
            val file = host.listener.getOutdatedFile()
            // createNewFile returns false when the file already exists, so repeated runs do not
            // throw.
            file.createNewFile()
        } catch (e: IOException) {
            // a failed lookup or creation yields Unit instead of the creation result
            Unit
        }
    }
}
