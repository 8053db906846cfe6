/*
 * Builds ACTION_VIEW and ACTION_SEND intents for a URI. A file-scheme URI with a path is first
 * turned into a content URI from the provider whose authority is the package name followed by
 * ".fileprovider". Both builders return null when that conversion fails, so callers must check for
 * null. Other schemes, and file URIs without a path, pass through unchanged.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.net.UriKt;

import java.io.File;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

/** Builds view and share intents, exposing file URIs through the app's FileProvider. */
public final class ShareIntentFactory implements FileUriProvider {
    public final Context context;

    public ShareIntentFactory(Context context){
        this.context = context;
    }

    @Nullable
    public Uri toContentUri(@NonNull File src){
        Context context = this.context;
        String target = context.getPackageName() + ".fileprovider";
        try {
            // getUriForFile can touch the disk, so disk reads are allowed for this call and the
            // previous policy is restored in finally, even when the call throws.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
                return FileProvider.getUriForFile(context, target, src);
            } finally{
                StrictMode.setThreadPolicy(policy);
            }
        } catch (IllegalArgumentException e) {
            Timber.Forest.getClass();
            return null;
        }
    }

    public Intent createViewIntent(@NonNull Uri uri, @NonNull String mimeType){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Intrinsics.areEqual(uri.getScheme(), "file") && uri.getPath() != null) {
            Uri resolved = toContentUri(UriKt.toFile(uri));
            if (resolved == null) {
                return null;
            }
            intent.setDataAndType(resolved, mimeType);
        } else {
            intent.setDataAndType(uri, mimeType);
        }
        // NEW_TASK lets the intent start from a non-activity context. The read and write grants
        // let the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    public Intent createShareIntent(Uri uri, String mimeType, String message){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_SUBJECT, message);
        intent.putExtra(Intent.EXTRA_TITLE, message);
        Uri extra;
        if (Intrinsics.areEqual(uri.getScheme(), "file") && uri.getPath() != null) {
            extra = toContentUri(UriKt.toFile(uri));
            if (extra == null) return null;
            intent.putExtra(Intent.EXTRA_STREAM, extra);
            // Setting the URI as ClipData as well as EXTRA_STREAM means the read-grant flag covers
            // it.
            intent.setClipData(ClipData.newRawUri(null, extra));
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setClipData(ClipData.newRawUri(null, uri));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The caller gets an untitled chooser that wraps the send intent, not the send intent
        // itself.
        return Intent.createChooser(intent, null);
    }
}
