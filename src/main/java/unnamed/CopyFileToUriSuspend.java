/*
 * Writes a local file or directory to a content Uri from a suspend lambda. It opens an output
 * stream through the ZipFileWriter's context content resolver and buffers it. A directory is
 * zipped into the stream by ZipFileWriter.writeZip, while a regular file is copied byte for byte.
 * The result is TRUE on success and FALSE when opening, writing or closing throws an IOException,
 * and any other throwable is rethrown unchecked.
 */
package unnamed;

import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import timber.log.Timber;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class CopyFileToUriSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZipFileWriter writer;
    public final Uri uri;
    public final File file;

    public CopyFileToUriSuspend(ZipFileWriter writer, Uri uri, File file, Continuation completion) {
        super(2, completion);
        this.writer = writer;
        this.uri = uri;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CopyFileToUriSuspend(this.writer, this.uri, this.file, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CopyFileToUriSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ZipFileWriter writer = this.writer;
            FragmentUtils.unwrapAndThrow(result);
            BufferedOutputStream outputStream;
            try {
                OutputStream it = ContentHelper.openOutputStream(writer.context.getContentResolver(), this.uri, null);
                // Reuses the stream if it is already buffered. Otherwise it wraps the stream in an
                // 8192-byte buffer.
                outputStream = it instanceof BufferedOutputStream ? (BufferedOutputStream) it : new BufferedOutputStream(it, 8192);
            } catch (IOException e) {
                Timber.Forest.getClass();
                // If the Uri cannot be opened, this returns FALSE before the source file is
                // touched.
                return Boolean.FALSE;
            }
            File file = this.file;
            try {
                try {
                    if (file.isDirectory()) {
                        ZipFileWriter.writeZip(file, outputStream);
                    } else {
                        BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file), 8192);
                        try {
                            IoUtils.copyStream(inputStream, outputStream);
                        } catch (Throwable th) {
                            // closeFinally closes the input while keeping the original throwable
                            // as the one thrown, so an error from close cannot hide the copy
                            // failure.
                            CloseableKt.closeFinally(inputStream, th);
                            throw th;
                        }
                        inputStream.close();
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(outputStream, th);
                    throw th;
                }
                // Closing flushes the buffer. An IOException here also yields FALSE, even though
                // every byte was already handed over.
                outputStream.close();
                return Boolean.TRUE;
            } catch (IOException e) {
                Timber.Forest.getClass();
                return Boolean.FALSE;
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original exception type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass through without being declared.
        throw (T) thrown;
    }
}
