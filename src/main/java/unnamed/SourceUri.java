/*
 * Wraps one source whose payload type is fixed by kind: 0 holds a File, 1 a DocumentFile, and any
 * other kind a Uri. Each method switches on kind; toUri converts to a Uri, exists checks presence,
 * and fetchData runs a SettingsSyncTask on IoDispatcher.IO for the file and document kinds.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;
import android.net.Uri;
import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import kotlin.coroutines.Continuation;

public final class SourceUri {
    public final byte kind;
    public final Context context;
    public final Object payload;

    public SourceUri(final byte kind, final Context context, final Object payload) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    public final Uri toUri() {
        final byte kind = this.kind;
        final Object payload = this.payload;
        switch (kind) {
            case 0:
                return Uri.fromFile((File) payload);
            case 1:
                return ((DocumentFile) payload).getUri();
        }
        // Reached for any kind other than 0 or 1; a payload that is not a Uri fails here with
        // ClassCastException.
        return (Uri) payload;
    }

    /** Whether the source is there (SuspendTaskRunner kind 2): a file or document that exists; a media collection is always there. */
    public final boolean exists() {
        switch (this.kind) {
            case 0:
                return ((File) this.payload).exists();
            case 1:
                return ((DocumentFile) this.payload).exists();
        }
        return true;
    }

    public final Object fetchData(final Continuation continuation) {
        byte b = kind;
        if (b != 0) {
            if (b != 1) {
                // Other kinds return TRUE at once, without switching dispatcher.
                return Boolean.TRUE;
            }
            CoroutineDispatcher dispatcher = Dispatchers2.DEFAULT;
            return Utils2.invokeSuspending(IoDispatcher.IO, new SettingsSyncTask((byte) 6, null, this), continuation);
        } else {
            CoroutineDispatcher dispatcher2 = Dispatchers2.DEFAULT;
            // Kind 0 uses task code 5 and kind 1 uses code 6; both pass this source as the task's
            // third argument.
            return Utils2.invokeSuspending(IoDispatcher.IO, new SettingsSyncTask((byte) 5, null, this), continuation);
        }
    }
}
