/*
 * Coroutine body that reads a whole file as text. invoke builds a fresh copy for the given
 * completion and runs it at once with Unit. The result is the file's text, or null when the file
 * is missing or reading it fails.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadFileCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final File file;

    public ReadFileCoroutine(File file, Continuation completion) {
        super(2, completion);
        this.file = file;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Holder coroutineScope = (Holder)scope;
        // The body never suspends, so the value returned here is the final text or null.
        return ((ReadFileCoroutine)this.create(((Continuation)completion), coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new ReadFileCoroutine(this.file, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value is checked before any file work starts.
        CoroutineUtils.throwOnFailure(result);
        // FileNotFoundException is an IOException, so its catch comes first. A missing file
        // therefore gives null without a log entry.
        try {
            // Never runs; lets the checked exceptions below be caught
            if(false) {
                throw (FileNotFoundException)null;
            }
            return FilePathsKt.readText(this.file);
        }
        catch(FileNotFoundException ignored) {
        }
        catch(IOException e) {
            // Any other I/O failure is logged as a warning and also ends in null.
            Timber.Forest.w(e);
        }
        return null;
    }
}
