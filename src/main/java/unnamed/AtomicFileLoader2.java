/*
 * A two-argument coroutine body that loads a saved PersistedData value from a JSON file,
 * recovering from leftover companion files first. invoke builds a fresh instance through create,
 * bound to the given continuation, and then runs invokeSuspend. invokeSuspend puts any leftover
 * ".bak" copy back over the base file and removes a stale ".new" copy. It then decodes the base
 * file with the holder's Json instance. A missing file, an I/O error or a decoding error all give
 * null instead of a thrown exception.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import kotlinx.serialization.SerializationException;

import timber.log.Timber;
import kotlin.coroutines.Continuation;

public final class AtomicFileLoader2 extends TaggedItem implements TwoArgFunction {
    public final File file;
    public final SerializerHolder serializerHolder;

    public AtomicFileLoader2(File file, SerializerHolder serializerHolder, Continuation channel) {
        super(2, channel);
        this.file = file;
        this.serializerHolder = serializerHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the coroutine scope and the second is the continuation; the copy
        // made by create runs with Unit as its starting result.
        return ((AtomicFileLoader2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation channel, Object obj) {
        // Each call gets its own instance carrying the same file and serializer holder, so
        // separate runs share no coroutine state.
        return new AtomicFileLoader2(this.file, this.serializerHolder, channel);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure rather than a value.
        ResultChecks.throwOnFailure(result);
        File file = this.file;
        // Both paths come from the base file path plus a suffix, so they sit next to the base
        // file.
        File newFile = new File(PathStrings.withSuffix(file, new StringBuilder(), ".new"));
        File backupFile = new File(PathStrings.withSuffix(file, new StringBuilder(), ".bak"));
        try {
            // A leftover backup replaces the base file before reading
            if (backupFile.exists()) {
                FileOps.rename(backupFile, file);
            }
            // The ".new" file is removed only when the base file exists; if the base is missing it
            // stays, and the open below throws FileNotFoundException, giving null.
            if (newFile.exists() && file.exists() && !newFile.delete()) {
                Log.e("AtomicFile", "Failed to delete outdated new file " + newFile);
            }
            FileInputStream stream = new FileInputStream(file);
            SerializerHolder holder = this.serializerHolder;
            Object decoded;
            try {
                JsonFormat json = (JsonFormat) holder.json.getValue();
                SerializerModule module = json.module;
                // Decodes the whole stream as one PersistedData using its generated serializer.
                decoded = JsonStreams.decodeFromStream(json, (DeserializerStrategy) PersistedData.Companion.serializer(), stream);
            } catch (Throwable e) {
                // Close the stream, keeping the original failure
                CommonUtils.closeFinally(stream, e);
                throw e;
            }
            // The stream is closed here only on success; a failure is closed in the catch above so
            // the first error is the one rethrown.
            stream.close();
            return decoded;
        } catch (FileNotFoundException e) {
            // No file means no saved data, reported as null.
            return null;
        } catch (IOException e) {
            // I/O failures are logged with their stack trace and treated like absent data.
            Timber.Forest.w(e);
            return null;
        } catch (SerializationException e) {
            Timber.Forest.getClass();
            // Undecodable content also yields null, and no log line is written for it.
            return null;
        }
    }
}
