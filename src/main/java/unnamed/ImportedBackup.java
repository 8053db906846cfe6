/*
 * Value pairing backup metadata with its entries, compared, hashed and printed by both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ImportedBackup {
    public final BackupMetadata metadata;
    public final ArrayList entries;

    /** The entries as importZipArchive gathers them (a list), copied. */
    public ImportedBackup(BackupMetadata metadata, List entries) {
        this(metadata, new ArrayList(entries));
    }

    /**
     * Keeps the given list itself, so later changes the caller makes to it show through entries.
     */
    public ImportedBackup(BackupMetadata metadata, ArrayList entries) {
        this.metadata = metadata;
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImportedBackup)) return false;
        ImportedBackup that = (ImportedBackup) other;
        // Intrinsics.areEqual treats two null metadata values as equal, while entries must be
        // non-null for this call.
        return Intrinsics.areEqual(this.metadata, that.metadata) && this.entries.equals(that.entries);
    }

    @Override
    public int hashCode() {
        // metadata.hashCode() is called directly, so hashing needs non-null metadata even where
        // equals would accept null.
        return this.entries.hashCode() + (this.metadata.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ImportedBackup(metadata=" + this.metadata + ", entries=" + this.entries + ")";
    }
}
