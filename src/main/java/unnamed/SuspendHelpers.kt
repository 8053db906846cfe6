package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Suspending helpers of the repositories and the download finalizer. */
object SuspendHelpers {
    /** Room's runner for a generated query block (androidx.room.util.performSuspending). */
    suspend fun <R> performQuery(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    /** The size in bytes that the content provider reports for [uri], or null when it reports none. */
    suspend fun querySize(resolver: ContentResolver, uri: Uri): Long? = withContext(Dispatchers.IO) {
        resolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        }
    }
}
