/*
 * Immutable value for one file-list entry: the File, its file and directory flags, its size, its
 * modification time and whether it stands for the parent entry. Equality and hashing cover all six
 * fields. Two items built from the same File but with a different size or timestamp are therefore
 * unequal.
 */
package unnamed;

import java.io.File;

public final class FileItem {

    public final File file;
    public final boolean isFile;
    public final boolean isDirectory;
    public final long size;
    public final long lastModified;
    public final boolean isParent;

    public FileItem(
            File value0,
            boolean value1,
            boolean value2,
            long value3,
            long value4,
            boolean value5) {

        this.file = value0;
        this.isFile = value1;
        this.isDirectory = value2;
        this.size = value3;
        this.lastModified = value4;
        this.isParent = value5;
    }

    /**
     * Returns only the final name segment of the path, not the full path.
     */
    public final String getName() {
        return this.file.getName();
    }

    /** The name under SortComparator2's call (its name sorts): the file's name. */
    public final String getName2() {
        return getName();
    }

    @Override
    public final boolean equals(Object obj) {

        boolean isEqual = this == obj;

        if (!isEqual) {

            if (obj instanceof FileItem) {

                FileItem other = (FileItem) obj;

                isEqual = file.equals(other.file) &&
                        isFile == other.isFile &&
                        isDirectory == other.isDirectory &&
                        size == other.size &&
                        lastModified == other.lastModified &&
                        isParent == other.isParent;
            }
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {

        // Folds the fields in declaration order with multiplier 31, the usual data-class scheme.
        // Any field added to equals must also be folded in here, so that equal items keep equal
        // hashes.
        int hash =
                Helpers.hashWithBoolean(
                        Helpers.hashWithBoolean(file.hashCode() * 31, 31, isFile),
                        31,
                        isDirectory);

        hash = FileUtils2.hashLong(size, hash, 31);

        long l = this.lastModified;

        hash = FileUtils2.hashLong(l, hash, 31);

        // The last field is added without a further multiply, using Boolean.hashCode: 1231 for
        // true and 1237 for false.
        return hash + ((Boolean) ((Object) isParent)).hashCode();
    }

    @Override
    public final String toString() {

        StringBuilder stringBuilder =
                new StringBuilder("FileItem(file=")
                        .append((Object) this.file)
                        .append(", isFile=")
                        .append(this.isFile)
                        .append(", isDirectory=")
                        .append(this.isDirectory)
                        .append(", size=");

        stringBuilder.append(this.size).append(", lastModified=").append(this.lastModified).append(", isParent=");

        return FileUtils2.finishToString(")", stringBuilder, this.isParent);
    }
}
