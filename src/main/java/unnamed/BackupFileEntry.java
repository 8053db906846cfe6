/*
 * Value object for one backup file, pairing a File with a relative path string; equals, hashCode
 * and toString all use both fields.
 */
package unnamed;

import java.io.File;

/**
 * Describes a single file entry of a backup.
 */
public final class BackupFileEntry {
    public final File file;
    public final String relativePath;

    public BackupFileEntry(File file, String relativePath) {
        this.file = file;
        this.relativePath = relativePath;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BackupFileEntry) {
                BackupFileEntry other = (BackupFileEntry) o;
                // A null relativePath throws NullPointerException here; file goes through
                // Intrinsics.areEqual instead.
                if (kotlin.jvm.internal.Intrinsics.areEqual(file, other.file) && relativePath.equals(other.relativePath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * file hash + path hash, so a null file or relativePath
        // throws NullPointerException.
        int result = file.hashCode() * 31;
        return relativePath.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "BackupFileEntry(file=" + file + ", relativePath=" + relativePath + ")";
    }
}
