// The document-file base class that SafDocumentFile extends (the shape of androidx.documentfile's DocumentFile, whose
// constructor is package-private, so no project class can extend it). Only the members SafDocumentFile overrides; the
// static helpers other files name under DocumentFileBase are other merged helpers and are not written here.
package unnamed;

import android.net.Uri;

public abstract class DocumentFileBase {
    /** The merged-class kind its subclass passes (SafDocumentFile: 9); nothing reads it back. */
    public final int kind;

    public DocumentFileBase(int kind) {
        this.kind = kind;
    }

    public abstract boolean canRead();

    public abstract boolean delete();

    public abstract DocumentFileBase createChild(String mimeType, String displayName);

    public abstract boolean renameTo(String displayName);

    public abstract long getLength();

    public abstract String getName();

    public abstract Uri getUri();
}
