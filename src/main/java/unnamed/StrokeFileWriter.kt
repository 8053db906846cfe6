/*
 * Saves one gesture's points as a binary file named from the layer and page ids, in the strokes
 * folder under the settings directory. The write goes through AtomicFile, so a failed write leaves
 * any earlier file in place.
 */
package unnamed

import androidx.core.util.AtomicFile
import java.io.DataOutputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import timber.log.Timber

class StrokeFileWriter(
    private val store: StrokeStore,
    private val layerId: Int,
    private val pageId: Int,
    private val strokes: GestureTemplate2
) {

    suspend fun write() {
        val strokeDir = store.directoryProvider.getDirectory(ROOT_DIR).resolve(STROKE_DIR)
        val outputFile = strokeDir.resolve("${layerId}_${pageId}.$FILE_EXT")

        val aFile = AtomicFile(outputFile)
        // Creates the strokes folder if it is missing, so the first save for a layer and page can
        // open its file.
        outputFile.parentFile?.mkdirs()

        var stream: FileOutputStream? = null

        try {
            stream = aFile.startWrite()
            val dataOutStream = DataOutputStream(stream.buffered())

            var i: Int
            dataOutStream.use {
                // Layout: version int, point count int, then one x,y float pair per point; three
                // points take 4+4+24 = 32 bytes.
                it.writeInt(VER)    // version
                val size = strokes.size
                it.writeInt(size)   // number of points

                i = 0
                while (i < size) {          // point values
                    it.writeFloat(strokes.getX(i))
                    it.writeFloat(strokes.getY(i))
                    i++
                }
            }
            aFile.finishWrite(stream)
        } catch (e: FileNotFoundException) {
            // I/O failures are logged and swallowed, and the pending write is discarded.
            Timber.w(e)
            aFile.failWrite(stream)
        } catch (e: IOException) {
            Timber.w(e)
            aFile.failWrite(stream)
            return
        } catch (t: Throwable) {
            // Any other error also discards the pending write, then reaches the caller.
            aFile.failWrite(stream)
            throw t
        }
    }

    companion object {

        private const val VER = 1
        private const val ROOT_DIR = "settings"
        private const val STROKE_DIR = "strokes"
        private const val FILE_EXT = "pts"
    }
}
