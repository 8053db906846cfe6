/*
 * Immutable pair of a RestoreRequest and its BackupEntry list, compared and hashed by both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ImportedData {

    /**
     * Keeps the given list itself rather than a copy, so later changes to that list show through
     * entries.
     */
    public ImportedData(RestoreRequest metadata, ArrayList<BackupEntry> entries) {
        this.metadata = metadata;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ImportedData) {
            ImportedData importedData = (ImportedData) o;
            if (metadata.equals(importedData.metadata)) {
                return entries.equals(importedData.entries);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null, since equals and hashCode call their methods; the hash is
        // 31 times the metadata hash plus the entries hash.
        int hashCode = metadata.hashCode() * 31;
        return entries.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "ImportedData(metadata=" + metadata + ", entries=" + entries + ')';
    }
    public final RestoreRequest metadata;
    public final ArrayList<BackupEntry> entries;
}
