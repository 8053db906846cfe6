/*
 * Wraps a document Uri from the Android storage access framework and carries out file operations
 * through DocumentsContract and the content resolver. delete, createChild and renameTo catch any
 * exception and report false or null instead.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

public final class SafDocumentFile extends DocumentFileBase {
    public final Context context;
    /**
     * Not final because a successful rename replaces it, and every later call then uses the new
     * Uri.
     */
    public Uri uri;

    public SafDocumentFile(Context context, Uri uri) {
        super(9);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final boolean canRead() {
        Uri uri = this.uri;
        Context context = this.context;
        // Needs a result of 0 from the permission check with mode 2 and a non-empty mime type;
        // then bit 4 of flags, bit 8 on a directory mime type, or bit 2 gives true. Example: flags
        // 8 on a plain file gives false, while flags 6 gives true.
        if (context.checkCallingOrSelfUriPermission(uri, 2) == 0) {
            String string = rv0.D(context, uri, "mime_type");
            int i = (int) rv0.C(context, uri, "flags", 0);
            if (TextUtils.isEmpty(string)) {
                return false;
            }
            if ((i & 4) != 0) {
                return true;
            }
            if ("vnd.android.document/directory".equals(string) && (i & 8) != 0) {
                return true;
            }
            if (!TextUtils.isEmpty(string) && (i & 2) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean delete() {
        try {
            return DocumentsContract.deleteDocument(this.context.getContentResolver(), this.uri);
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final DocumentFileBase createChild(String mimeType, String displayName) {
        Context context = this.context;
        SafDocumentFile obj = null;
        Uri uri = null;
        try {
            // A provider exception leaves uri null, so the method returns null instead of
            // throwing.
            uri = DocumentsContract.createDocument(context.getContentResolver(), this.uri, mimeType, displayName);
        } catch (Exception unused) {
        }
        if (uri != null) {
            return new SafDocumentFile(context, uri);
        }
        return obj;
    }

    @Override
    public final boolean renameTo(String str) {
        try {
            Uri renameDocument = DocumentsContract.renameDocument(this.context.getContentResolver(), this.uri, str);
            if (renameDocument != null) {
                this.uri = renameDocument;
                return true;
            }
        } catch (Exception unused) {
        }
        return false;
    }

    @Override
    public final long getLength() {
        Uri uri = this.uri;
        return rv0.C(this.context, uri, "_size", 0L);
    }

    @Override
    public final String getName() {
        Uri uri = this.uri;
        return rv0.D(this.context, uri, "_display_name");
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }
}
