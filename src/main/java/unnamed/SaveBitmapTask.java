/*
 * Coroutine body that saves a bitmap as a PNG screenshot in a document directory. It returns TRUE
 * when compress succeeds and FALSE when the file cannot be created or an IOException occurs. h
 * builds a fresh copy bound to the completion and runs it, and create copies directory, owner and
 * bitmap into that new instance.
 */
package unnamed;

import androidx.documentfile.provider.DocumentFile;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import timber.log.Timber;
import kotlin.coroutines.Continuation;

public final class SaveBitmapTask extends TaggedItem implements fl2<Object, Object, Object> {
    public final DocumentFile directory;

    public final ThumbnailGenerator owner;

    public final Bitmap bitmap;

    public SaveBitmapTask(DocumentFile node, ThumbnailGenerator thumbnailGenerator, Bitmap bitmap, Continuation eventChannel) {
        super(2, eventChannel);
        this.directory = node;
        this.owner = thumbnailGenerator;
        this.bitmap = bitmap;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((SaveBitmapTask) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        ThumbnailGenerator owner = this.owner;
        return new SaveBitmapTask(this.directory, owner, this.bitmap, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DocumentFile document = this.directory;
        g87.M(result);
        int format = TimeUtils.ZERO_UNIT;
        String timestampFormat = TimeUtils.formatNow();
        try {
            // The name is Screenshot_ plus the current time from TimeUtils. createFile returns
            // null on failure, and that is turned into an IOException so the catch below returns
            // FALSE.
            DocumentFile createdFile = document.createFile("image/png", "Screenshot_".concat(timestampFormat));
            if (createdFile == null) {
                throw new IOException("Failed to create DocumentFile: " + document.getUri());
            }
            OutputStream stream = owner.context.getContentResolver().openOutputStream(createdFile.getUri());
            // An already buffered stream is reused; any other stream is wrapped with an 8192-byte
            // buffer.
            BufferedOutputStream bufferedOutputStream = stream instanceof BufferedOutputStream ? (BufferedOutputStream) stream : new BufferedOutputStream(stream, 8192);
            Boolean boolValueOf;
            try {
                // Quality 100 is passed, though PNG is lossless and ignores it.
                boolValueOf = Boolean.valueOf(this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream));
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // If compressing fails, the stream is closed with the original throwable kept
                    // and then rethrown; an IOException still ends as FALSE.
                    CoroutineUtils.closeFinally(bufferedOutputStream, th);
                    throw th2;
                }
            }
            bufferedOutputStream.close();
            return boolValueOf;
        } catch (IOException e) {
            Timber.Forest.getClass();
            return Boolean.FALSE;
        }
    }
}
