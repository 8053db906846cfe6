// Stands for androidx.core.util.AtomicFile: a file written through a ".new" copy; the other names forward to its members.
package unnamed

import android.util.Log
import androidx.core.util.AtomicFile
import java.io.File
import java.io.FileOutputStream

class JsonFileStore(file: File) : AtomicFile(file) {
    fun openStream(): FileOutputStream = startWrite()

    /** startWrite under SearchEnginesSaver's name. */
    fun openWrite(): FileOutputStream = startWrite()

    fun commit(stream: FileOutputStream?) = finishWrite(stream)

    fun abort(stream: FileOutputStream?) = failWrite(stream)

    companion object {
        /** Renames source to target, replacing it, as AtomicFile does with its backup. */
        @JvmStatic
        fun moveFile(source: File, target: File) {
            if (target.isDirectory && !target.delete()) {
                Log.e("AtomicFile", "Failed to delete file which is a directory $target")
            }
            if (!source.renameTo(target)) {
                Log.e("AtomicFile", "Failed to rename $source to $target")
            }
        }

        /** ItemsLoader's name for the backup rename (moveFile). */
        @JvmStatic
        fun replace(source: File, target: File) = moveFile(source, target)
    }
}
