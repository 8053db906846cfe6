/*
 * Holds a source that can be turned into a Uri, with kind telling how: 0 for a File, 1 for a
 * SafDocumentFile, and any other value for a Uri kept as is. The two-argument constructor fixes
 * kind at 2 and rejects a null uri. prepare runs a ToolbarSetupContinuation on the IO dispatcher
 * for kinds 0 and 1, tagging it 6 or 7. For other kinds it returns TRUE directly.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class UriSource {
    public final Context context;
    public final int kind;
    public final Object source;

    public UriSource(Context context, Uri uri) {
        this.kind = 2;
        // Throws before any field is set if uri is null.
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.context = context;
        this.source = uri;
    }

    public UriSource(Context context, Object source, int kind) {
        this.kind = kind;
        this.context = context;
        this.source = source;
    }

    public final Uri getUri() {
        return switch (this.kind) {
            // Builds a file-scheme Uri from the File's path.
            case 0 -> Uri.fromFile((File) this.source);
            case 1 -> ((SafDocumentFile) this.source).uri;
            default -> (Uri) this.source;
        };
    }

    public final Object prepare(Continuation continuation) {
        switch (this.kind) {
            case 0: {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                return CoroutineUtils.withContext(Dispatchers.getIO(), new ToolbarSetupContinuation(this, null, 6), continuation);
            }
            case 1: {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                return CoroutineUtils.withContext(Dispatchers.getIO(), new ToolbarSetupContinuation(this, null, 7), continuation);
            }
            default: {
                // Returned without switching dispatchers, so the caller gets TRUE at once.
                return Boolean.TRUE;
            }
        }
    }
}
