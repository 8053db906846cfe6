/*
 * Runs as a coroutine block that serializes a SavedState to JSON and writes it to a file through
 * JsonFileStore. invoke builds a fresh copy with create for the given continuation and runs its
 * body at once, returning Unit whatever the body returns. The body opens the store's output,
 * encodes with the store's Json format and commits. On any caught failure it aborts the output
 * instead.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlinx.serialization.SerializationException;

import timber.log.Timber;

public final class SaveFileJob extends SuspendBlock implements Function2 {
    public final File file;
    public final SavedStateStore data;
    public final SavedState content;

    public SaveFileJob(File file, SavedStateStore data, SavedState content, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.data = data;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p0;
        SaveFileJob job = (SaveFileJob) this.create((Continuation) p1, scope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation complete, Object value) {
        return new SaveFileJob(this.file, this.data, this.content, complete);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the value passed in carries a failure, before any file work starts.
        ResultChecks.throwOnFailure(object);

        JsonFileStore store = new JsonFileStore(this.file);
        // Stays null if openOutput throws, so abort may receive null.
        FileOutputStream fos = null;
        try {
            try {
                fos = store.openOutput();
                final JsonFormat json = (JsonFormat) this.data.json.getValue();
                JsonStreams.encodeToStream(json, (ValueSerializer) SavedState.Companion.serializer(), this.content, fos);
                store.commit(fos);
                return Unit.INSTANCE;
            }
            catch (FileNotFoundException unused) {
                // The write is abandoned without logging
            }
            catch (IOException exception) {
                // IO and serialization errors are logged as warnings and end in the abort below
                // rather than reaching the caller.
                Timber.Forest.w(exception);
            }
            catch (SerializationException exception2) {
                Timber.Forest.w(exception2);
            }
        }
        catch (Throwable t) {
            store.abort(fos);
            throw t;
        }
        store.abort(fos);
        return Unit.INSTANCE;
    }
}
