/*
 * Immutable value that holds an architecture, a library name and a build id, with equality,
 * hashing and a readable label built from all three fields. All three fields must be non-null,
 * because equals and hashCode call methods on each of them.
 */
package unnamed;

public final class BuildIdInfo extends ValueObject {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildIdInfo(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override
    public final String toString() {
        // The label starts with BuildIdMappingForArch{ and lists arch, libraryName and buildId in
        // that order.
        return Utils.appendTwo(new StringBuilder("BuildIdMappingForArch{arch=").append(this.arch).append(", libraryName=").append(this.libraryName).append(", buildId="), this.buildId, "}");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValueObject)) {
            return false;
        }
        BuildIdInfo other = (BuildIdInfo) ((ValueObject) obj);
        if (this.arch.equals(other.arch) && this.libraryName.equals(other.libraryName) && this.buildId.equals(other.buildId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three string hashes together with the multiplier 1000003 in field order.
        // Objects with equal fields therefore get equal hashes, which keeps hashCode consistent
        // with equals.
        return (((this.arch.hashCode() ^ 1000003) * 1000003) ^ this.libraryName.hashCode()) * 1000003 ^ this.buildId.hashCode();
    }
}
