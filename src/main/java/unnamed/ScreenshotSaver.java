/*
 * Saves a bitmap as a PNG in a document folder from inside a coroutine and reports success as a
 * Boolean. o builds a fresh copy bound to a new continuation, h builds that copy and runs its body
 * q with Unit, and q creates the file, opens a buffered stream through the owner's content
 * resolver, compresses the bitmap and closes the stream. I/O failures are logged and become false,
 * while other throwables propagate. Static helpers draw a view, or an open tab's container, into a
 * bitmap through TabThumbnailer.captureView.
 */
package unnamed;

import androidx.documentfile.provider.DocumentFile;
import kotlin.coroutines.Continuation;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import timber.log.Timber;
import kotlin.Unit;

public final class ScreenshotSaver extends mz4 implements y32 {
    public final /* synthetic */ DocumentFile $screenshotDir;
    public final /* synthetic */ TabThumbnailer this$0;
    public final /* synthetic */ Bitmap $bitmap;

    public ScreenshotSaver(DocumentFile documentFileBase,
                           TabThumbnailer tabThumbnailer,
                           Bitmap bitmap,
                           Continuation continuation) {
        super(2, continuation);
        this.$screenshotDir = documentFileBase;
        this.this$0 = tabThumbnailer;
        this.$bitmap = bitmap;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // o takes the continuation first and the input second, so the arguments are passed in the
        // reverse of h's order.
        ScreenshotSaver screenshotSaver = (ScreenshotSaver) this.o((Continuation) obj2, obj);
        return screenshotSaver.q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        DocumentFile documentFileBase = this.$screenshotDir;
        TabThumbnailer tabThumbnailer = this.this$0;
        return new ScreenshotSaver(documentFileBase,
                tabThumbnailer,
                this.$bitmap,
                continuation);
    }

    @Override
    public final Object q(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        String formatCurrentTime = TimeUtils.formatNow();
        BufferedOutputStream bufferedOutputStream;
        Bitmap bitmap;
        try {
            DocumentFile createFile =
                    this.$screenshotDir.createFile("image/png", "Screenshot_".concat(formatCurrentTime));
            if (createFile == null) {
                throw new IOException(
                        "Failed to create DocumentFile: " + this.$screenshotDir.getUri());
            }
            ContentResolver contentResolver = this.this$0.owner.getContentResolver();
            Uri uri = createFile.getUri();
            OutputStream openOutputStream =
                    contentResolver.openOutputStream(uri);
            // Reuses the stream when the resolver already returned a buffered one, and otherwise
            // wraps it in an 8192-byte buffer.
            bufferedOutputStream =
                    openOutputStream instanceof BufferedOutputStream
                            ? (BufferedOutputStream) openOutputStream
                            : new BufferedOutputStream(openOutputStream, 8192);
            bitmap = this.$bitmap;
        } catch (IOException e) {
            Timber.Forest.i(e);
            return Boolean.FALSE;
        }
        boolean compress;
        try {
            // Quality 100 is passed, but PNG is lossless, so the value does not change the output.
            compress =
                    bitmap.compress(
                            Bitmap.CompressFormat.PNG,
                            100,
                            bufferedOutputStream);
        } catch (Throwable th) {
            // Close the stream keeping the original failure; I/O failures end as a failed save
            try {
                CoroutineUtils.closeFinally(bufferedOutputStream, th);
            } catch (Throwable th2) {
                if (th2 instanceof IOException) {
                    Timber.Forest.i(th2);
                    return Boolean.FALSE;
                }
                throw th2;
            }
            if (th instanceof IOException) {
                Timber.Forest.i(th);
                return Boolean.FALSE;
            }
            throw th;
        }
        try {
            // Closing flushes the buffer, so a write error can surface here and give false even
            // when compress returned true.
            bufferedOutputStream.close();
            // compress returns false when the bitmap could not be encoded, and that result is
            // passed on unchanged.
            return Boolean.valueOf(compress);
        } catch (IOException e) {
            Timber.Forest.i(e);
            return Boolean.FALSE;
        }
    }

    // Named only by BrowserSuspendLambda kind 18 that no file creates; members from those calls.
    /** The window the screenshot is taken in: the thumbnailer's owner. */
    public final Owner getActivity() {
        return this$0.owner;
    }

    /** The page view drawn at its size; null before layout (TabThumbnailer.captureView, a join). */
    public static Bitmap captureContent(android.view.View content) {
        return TabThumbnailer.captureView(null, content);
    }

    /** A tab with no page view of its own: an open tab's container drawn at its size, else null (nothing to draw). */
    public static Bitmap captureTab(Tab tab) {
        return tab instanceof WebTab ? TabThumbnailer.captureView(null, (android.view.View) ((WebTab) tab).container) : null;
    }
}
