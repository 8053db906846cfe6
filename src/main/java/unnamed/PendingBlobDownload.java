/*
 * Value holder for a download described by a name, a destination URI and a MIME type, with
 * equality, hashing and toString over all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PendingBlobDownload {
    public final String destUri;
    public final String mimeType;
    public final String name;

    /**
     * Arguments come in the order name, destUri, mimeType, which differs from the field
     * declarations.
     */
    public PendingBlobDownload(String str, String str2, String str3) {
        this.name = str;
        this.destUri = str2;
        this.mimeType = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingBlobDownload)) {
            return false;
        }
        PendingBlobDownload pendingBlobDownload = (PendingBlobDownload) obj;
        // name and destUri are compared with equals and must be non-null, while mimeType may be
        // null and is compared null-safely.
        return this.name.equals(pendingBlobDownload.name) && this.destUri.equals(pendingBlobDownload.destUri) && Intrinsics.areEqual(this.mimeType, pendingBlobDownload.mimeType);
    }

    public final int hashCode() {
        // A null mimeType adds 0, so hashing uses the same three fields as equals.
        return (this.mimeType == null ? 0 : this.mimeType.hashCode()) + FileUtils2.combine(this.name.hashCode() * 31, this.destUri, 31);
    }

    public final String toString() {
        return Utils.appendTwo(Utils.newBuilderFive("PendingBlobDownload(name=", this.name, ", destUri=", this.destUri, ", mimeType="), this.mimeType, ")");
    }
}
