/*
 * Coroutine body that writes a bitmap to a file as PNG. invoke builds a fresh instance through
 * create, carrying the same file and bitmap, and runs invokeSuspend on it. The result is the
 * Boolean from compress, or Unit when the file cannot be opened or an IOException occurs.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveBitmapToFile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $bitmap;
    public final File $file;

    public SaveBitmapToFile(File file, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.$file = file;
        this.$bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is the continuation and p1 the value, so they are swapped to fit the
        // continuation-first create.
        return ((SaveBitmapToFile) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    /** SuspendLambda's create (value first) runs this file's create (completion first). */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    public final Continuation create(Continuation continuation, Object value) {
        // The value is ignored; only the captured file and bitmap carry over to the new instance.
        return new SaveBitmapToFile(this.$file, this.$bitmap, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Boolean compressed;
        // Rethrows if the coroutine was resumed with a failure, before any file is touched.
        CoroutineUtils.throwOnFailure(result);
        try {
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(this.$file), 8192);
            try {
                // PNG is lossless, so the quality value of 100 has no effect.
                compressed = this.$bitmap.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream);
            } catch (Throwable t) {
                // The stream is closed before t is rethrown, so a failed compress does not leave
                // the file handle open.
                CoroutineUtils.closeFinally(bufferedOutputStream, t);
                throw t;
            }
            bufferedOutputStream.close();
            return compressed;
        } catch (FileNotFoundException unused) {
            return Unit.INSTANCE;
        } catch (IOException e) {
            Timber.Forest.w(e);
            return Unit.INSTANCE;
        }
    }
}
