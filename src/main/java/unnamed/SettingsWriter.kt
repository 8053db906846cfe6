/*
 * Serializes a settings list as JSON into a file in the settings directory, logging I/O and
 * serialization failures instead of throwing them, and ignoring a missing file.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.encodeToStream

import timber.log.Timber

internal suspend fun MeasurementHolder.write(
    settings: List<AppSetting>,
) {
    val file = dataDir.getDir("settings").resolve(tertiary)
    val afile = sn(file)
    var os: FileOutputStream? = null
    try {
        try {
            os = afile.e()
            secondary.value.encodeToStream(settings, os)
            afile.b(os)
            // Returning here keeps the successful path away from the afile.a(os) call at the end.
            return
        } catch (ex: FileNotFoundException) {
            // ignore
        } catch (ex: IOException) {
            Timber.w(ex)
        } catch (ex: SerializationException) {
            Timber.w(ex)
        }
    } catch (ex: Throwable) {
        // Any throwable not caught above also passes os to afile.a before it propagates.
        afile.a(os)
        throw ex
    }
    afile.a(os)
}
