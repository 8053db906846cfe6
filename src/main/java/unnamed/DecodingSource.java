/*
 * Wraps an input stream and a file, described by a DataUrl header, as a RemoteDataSource.
 * decodeFrom and encodeTo both run their work on the IO dispatcher by handing SourceLambda this
 * object and a mode of 0 or 1. openStream picks how the raw stream is read: Base64-decoded when
 * the header's base64 flag is set, otherwise wrapped in SourceInputStream.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import android.util.Base64InputStream;

import java.io.File;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DecodingSource implements RemoteDataSource {
    public final InputStream data;
    public final File file;
    public final DataUrl header;

    public DecodingSource(DataUrl sourceHeader, InputStream inputStream, File file) {
        Intrinsics.checkNotNullParameter(sourceHeader, "header");
        Intrinsics.checkNotNullParameter(inputStream, "data");
        Intrinsics.checkNotNullParameter(file, "file");
        this.header = sourceHeader;
        this.data = inputStream;
        this.file = file;
    }

    @Override
    public final Object decodeFrom(Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Object result = CoroutineLaunchers.withContext(Dispatchers.getIO(), new SourceLambda(this, null, 0), continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // is reported as Unit, dropping whatever the block returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object encodeTo(Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Object result = CoroutineLaunchers.withContext(Dispatchers.getIO(), new SourceLambda(this, null, 1), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final InputStream openStream() {
        InputStream wrappedInputStream;
        if (this.header.base64) {
            // Flag 0 is Base64.DEFAULT, the standard alphabet.
            wrappedInputStream = new Base64InputStream(this.data, 0);
        } else {
            wrappedInputStream = new SourceInputStream(this.data);
        }
        return wrappedInputStream;
    }
}
