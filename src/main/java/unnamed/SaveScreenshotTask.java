/*
 * Coroutine body that saves a bitmap as a PNG image under a given content URI and yields whether
 * compression succeeded. h builds a fresh copy through o with the caller's continuation and runs q
 * on it; o carries over the thumbnailer, URI and bitmap. q inserts a named row, streams the
 * compressed bitmap into it and closes the stream, turning any IOException into false.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.core.content.ContentValuesKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

public final class SaveScreenshotTask extends mz4 implements y32 {
    public final TabThumbnailer this$0;
    public final Uri $uri;
    public final Bitmap $bitmap;

    public SaveScreenshotTask(TabThumbnailer tabThumbnailer, Uri uri, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.this$0 = tabThumbnailer;
        this.$uri = uri;
        this.$bitmap = bitmap;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        return ((SaveScreenshotTask) o((Continuation) continuation, scope)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        return new SaveScreenshotTask(this.this$0, this.$uri, this.$bitmap, continuation);
    }

    @Override
    public final Object q(Object obj) {
        // Rethrows if the resumed value is a failed result; otherwise the value is not used.
        ResultKt.throwOnFailure(obj);
        // The row is named "Screenshot_" plus the formatted current time and typed as image/png.
        String displayName = "Screenshot_".concat(TimeUtils.formatCurrentTime());
        ContentValues h = ContentValuesKt.contentValuesOf(new kotlin.Pair[]{
                new kotlin.Pair("_display_name", displayName),
                new kotlin.Pair("mime_type", "image/png")});
        Context context = this.this$0.owner;
        Uri inUri = this.$uri;
        try {
            Uri insert = context.getContentResolver().insert(inUri, h);
            // A null insert becomes an IOException so the outer catch logs it and returns false.
            if (insert == null) {
                throw new IOException("Failed to insert into MediaStore: " + inUri);
            }
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            OutputStream outputStream =
                    ContentStreams.openOutputStream(contentResolver, insert, null);
            // A stream that is already buffered is used as is, avoiding a second 8192-byte buffer
            // layer.
            BufferedOutputStream bufferedOutputStream =
                    outputStream instanceof BufferedOutputStream
                            ? (BufferedOutputStream) outputStream
                            : new BufferedOutputStream(outputStream, 8192);
            Bitmap bitmap = this.$bitmap;
            boolean compress;
            try {
                // PNG is lossless, so the quality of 100 is ignored; compress can return false
                // without throwing, and that false becomes the task's result.
                compress =
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // The stream and the original failure go to CloseableKt.closeFinally before the failure is
                    // rethrown.
                    CloseableKt.closeFinally(bufferedOutputStream, th);
                    throw th2;
                }
            }
            // An IOException from closing is also logged and turns into false; exceptions other
            // than IOException propagate to the caller.
            bufferedOutputStream.close();
            return Boolean.valueOf(compress);
        } catch (IOException e) {
            Timber.Forest.i(e);
            return Boolean.FALSE;
        }
    }
}
