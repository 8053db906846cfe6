/*
 * Writes value as decimal text to the asset provider's current file, swallowing I/O failures: a
 * missing file is ignored, out-of-space errors are dropped, and other IOExceptions are logged as
 * warnings.
 */
package unnamed

import android.system.ErrnoException
import android.system.OsConstants
import java.io.FileNotFoundException
import java.io.IOException
import timber.log.Timber

internal class StorageWriteJob(
    private val owner: ProviderWrapper,
    private val value: Int
){

    suspend fun execute() {
        // The cast sits outside the try, so a provider of another type throws ClassCastException
        // to the caller.
        val current = (owner.provider as AssetFileProvider).getCurrent()
        try {
            current.writeText(value.toString())
        } catch (e: FileNotFoundException) {
            // Do nothing
        } catch (e: IOException) {
            // Out-of-space errors are not logged
            if (e.cause !is ErrnoException
                || (e.cause as ErrnoException).errno != OsConstants.ENOSPC
            ) {
                Timber.w(e)
            }
        }
    }

}
