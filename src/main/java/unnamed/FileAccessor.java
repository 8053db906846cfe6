/*
 * Puts either a content Uri (mode 0) or an ns0 file (mode 1) behind one set of read, write and
 * error-report operations, switching on the mode fixed by the constructor that ran. Most
 * operations hand a task object and the caller's continuation to hr0.O with rz0.o. The Uri-mode
 * readStream goes straight to RangeUtils.readFromUri instead. Output streams in both modes open
 * through the ContentResolver in "w" mode.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

public final class FileAccessor {
    /**
     * Only 0 selects the Uri branches; every other value reaches the default branches, which cast
     * source to ns0.
     */
    public final int mode;
    public final Context context;
    public final Object source;

    public FileAccessor(Context context, ns0 file) {
        this.mode = 1;
        this.context = context;
        this.source = file;
    }

    public FileAccessor(Context context, Uri uri) {
        this.mode = 0;
        xi2.S(uri, "uri");
        this.context = context;
        this.source = uri;
    }

    /**
     * In file mode the Uri comes from ns0.z() and is checked by xi2.R before it is returned.
     */
    public final Uri getUri2() {
        switch (this.mode) {
            default: {
                ns0 file = (ns0) this.source;
                Uri uri = file.z();
                xi2.R(uri, "getUri(...)");
                return uri;
            }
            case 0: {
                return (Uri) this.source;
            }
        }
    }

    /**
     * File mode builds ReadBytes with a last argument of 1, while readBytes passes 0, so the two
     * calls share a task class and differ only in that argument.
     */
    public final Object readStream(gp0 continuation) {
        switch (this.mode) {
            default: {
                CoroutineDispatcher io = g41.a;
                return hr0.O(rz0.o, new ReadBytes(this, null, 1), continuation);
            }
            case 0: {
                ContentResolver contentResolver = this.context.getContentResolver();
                xi2.R(contentResolver, "getContentResolver(...)");
                return RangeUtils.readFromUri(contentResolver, (Uri) this.source, continuation);
            }
        }
    }

    /**
     * The file branch goes through getUri2, so it depends on the ns0 yielding a Uri.
     */
    public final OutputStream openOutputStream() throws IOException {
        switch (this.mode) {
            default: {
                ContentResolver contentResolver = this.context.getContentResolver();
                xi2.R(contentResolver, "getContentResolver(...)");
                return RangeUtils.openOutputStream(contentResolver, this.getUri2(), "w");
            }
            case 0: {
                ContentResolver contentResolver = this.context.getContentResolver();
                xi2.R(contentResolver, "getContentResolver(...)");
                return RangeUtils.openOutputStream(contentResolver, (Uri) this.source, "w");
            }
        }
    }

    public final Object readBytes(gp0 continuation) {
        switch (this.mode) {
            default: {
                CoroutineDispatcher io = g41.a;
                return hr0.O(rz0.o, new ReadBytes(this, null, 0), continuation);
            }
            case 0: {
                CoroutineDispatcher io = g41.a;
                return hr0.O(rz0.o, new ReadUriTask(this, null), continuation);
            }
        }
    }

    /**
     * ErrorReportTask receives the two strings in reversed order, string2 before string.
     */
    public static final Object reportError(FileAccessor fileAccessor, String string, String string2, RuntimeException runtimeException, SuspendBlock continuation) {
        CoroutineDispatcher io = g41.a;
        return hr0.O(rz0.o, new ErrorReportTask(string2, string, fileAccessor, runtimeException, null), continuation);
    }

    /**
     * File mode passes only string2 to SuspendTask and ignores string, while Uri mode passes both
     * to SuspendBlock.
     */
    public final Object writeText(String string, String string2, gp0 continuation) {
        switch (this.mode) {
            default: {
                CoroutineDispatcher io = g41.a;
                return hr0.O(rz0.o, new SuspendTask(this, string2, null, 17), continuation);
            }
            case 0: {
                CoroutineDispatcher io = g41.a;
                return hr0.O(rz0.o, new SuspendBlock(string2, string, this, null, 20), continuation);
            }
        }
    }
}
