/*
 * Reads a bookmark folder tree from a file using the atomic-file convention of ".new" and ".bak"
 * sibling files. o makes a fresh copy bound to a new continuation, and h casts its arguments,
 * calls o, then runs q with Unit. q first hands any leftover ".bak" sibling to
 * AtomicFileUtils.restoreBackup along with the target, then deletes a stale ".new" sibling when
 * the main file exists, and finally decodes the file as JSON with BookmarkFolder2's serializer. A
 * missing file, an I/O error or a serialization error all return null instead of throwing.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.KSerializer;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import kotlinx.serialization.SerializationException;

import timber.log.Timber;
import kotlin.Unit;

public final class AtomicFileReadAction extends mz4 implements y32 {
    public final File $file;
    public final RepositoryHolder this$0;

    public AtomicFileReadAction(File file, RepositoryHolder repositoryHolder, Continuation contentBinder) {
        super(2, contentBinder);
        this.$file = file;
        this.this$0 = repositoryHolder;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // The arguments arrive in swapped order: obj2 is the continuation and obj is cast to
        // Holder. The call runs on a new instance, not on this one.
        return ((AtomicFileReadAction) o((Continuation) obj2, (Holder) obj)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation contentBinder, Object obj) {
        File file = this.$file;
        RepositoryHolder repositoryHolder = this.this$0;
        // The copy keeps the same file and holder, so each run gets its own continuation state.
        return new AtomicFileReadAction(file, repositoryHolder, contentBinder);
    }

    @Override
    public final Object q(Object obj) {
        Object tryOpenStream;
        CoroutineUtils.throwOnFailure(obj);
        File file = this.$file;
        File file2 = new File(DialogUtils.appendSuffix(file, new StringBuilder(), ".new"));
        File file3 = new File(DialogUtils.appendSuffix(file, new StringBuilder(), ".bak"));
        try {
            // The backup is restored before the read, so the decode sees the restored content.
            if (file3.exists()) {
                AtomicFileUtils.restoreBackup(file3, file);
            }
            // The stale ".new" file is dropped only when the main file exists. A failed delete is
            // logged and the read still goes ahead.
            if (file2.exists() && file.exists() && !file2.delete()) {
                Log.e("AtomicFile", "Failed to delete outdated new file " + file2);
            }
            // If the file is still missing after the restore, the FileNotFoundException below
            // turns this into null.
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                RepositoryHolder repositoryHolder = this.this$0;
                qm2 json = (qm2) repositoryHolder.repository.getValue();
                tryOpenStream = JsonStreams.decodeFromStream(json, (KSerializer) BookmarkFolder2.Companion.serializer(), fileInputStream);
            } catch (Throwable th) {
                // Close the stream, keeping the original failure as the cause
                CoroutineUtils.closeWithCause(fileInputStream, th);
                // Throwables other than IOException and SerializationException propagate out of q.
                throw th;
            }
            // An IOException from close is also caught below, so a successful decode is discarded
            // and null is returned.
            fileInputStream.close();
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e2) {
            Timber.Forest.w(e2);
            return null;
        } catch (SerializationException e3) {
            Timber.Forest.w(e3);
            return null;
        }
        return tryOpenStream;
    }
}
