/*
 * Builds intents that open or share a URI with other apps. A file: URI is first turned into a
 * content URI through the FileProvider whose authority is the package name plus ".fileprovider".
 * If that conversion fails, both builders return null instead of an intent. Other schemes pass
 * through unchanged. The view intent grants read and write access, while the share intent grants
 * read only and is wrapped in a chooser.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import androidx.core.content.FileProvider;
import androidx.core.net.UriKt;

import java.io.File;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class FileShareIntentFactory implements IntentFactory {
    public final Context context;

    public FileShareIntentFactory(Context context) {
        this.context = context;
    }

    public final Uri getFileUri(File file) {
        Context context = this.context;
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths; that case is logged and turned into a null result.
        String authority = context.getPackageName() + ".fileprovider";

        try {
            // getUriForFile may touch the disk while resolving paths, so disk reads are allowed on
            // this thread for the call; the finally restores the previous policy even when the
            // call throws.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
                return FileProvider.getUriForFile(context, authority, file);

            } finally {
                StrictMode.setThreadPolicy(policy);
            }

        } catch (IllegalArgumentException e) {
            Timber.Forest.i(e);
            return null;
        }
    }

    public final Intent createViewIntent(Uri data, String mime) {
        Intent viewIntent = new Intent("android.intent.action.VIEW");

        // convert file URIs to be accessible from outside
        // to URIs suitable for sharing through apps
        // if possible
        if (Intrinsics.areEqual(data.getScheme(), "file") && data.getPath() != null) {
            // toFile needs a file scheme with a path, which the condition above guarantees.
            File inputFile = UriKt.toFile(data);
            Uri fileUri = getFileUri(inputFile);

            // Null means the provider refused the file, and the caller then gets no intent at all
            // rather than one carrying a raw file URI.
            if (fileUri == null) {
                return null;
            }

            viewIntent.setDataAndType(fileUri, mime);
        } else {
            viewIntent.setDataAndType(data, mime);
        }

        // NEW_TASK lets the intent be started from the stored Context even when it is not an
        // Activity; the grant flags let the receiving app use the content URI.
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        viewIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        return viewIntent;
    }

    public final Intent createShareIntent(Uri data, String mime, String title) {
        // Throws NullPointerException naming the parameter when data is null.
        Intrinsics.checkNotNullParameter(data, "data");

        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType(mime);
        shareIntent.putExtra("android.intent.extra.SUBJECT", title);
        shareIntent.putExtra("android.intent.extra.TITLE", title);

        // convert file URIs to be accessible from outside
        // to URIs suitable for sharing through apps
        // if possible
        if (Intrinsics.areEqual(data.getScheme(), "file") && data.getPath() != null) {
            File inputFile = UriKt.toFile(data);
            Uri fileUri = getFileUri(inputFile);

            if (fileUri == null) {
                return null;
            }

            shareIntent.putExtra("android.intent.extra.STREAM", fileUri);
            // The URI is also put in ClipData because URI grant flags apply to data and ClipData,
            // not to the EXTRA_STREAM extra alone.
            shareIntent.setClipData(ClipData.newRawUri((CharSequence) null, fileUri));
        } else {
            shareIntent.putExtra("android.intent.extra.STREAM", data);
            shareIntent.setClipData(ClipData.newRawUri((CharSequence) null, data));
        }

        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The chooser, with no title, is what is returned, so the user picks the receiving app
        // each time.
        return Intent.createChooser(shareIntent, null);
    }
}
