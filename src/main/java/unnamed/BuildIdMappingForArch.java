/*
 * Immutable value that holds an architecture, a library name and a build ID. Equality, hashing and
 * the text form are all built from those three fields.
 */
package unnamed;

/**
 * Build ID mapping for a single architecture and library.
 */
public final class BuildIdMappingForArch extends BuildIdMapping {

    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildIdMappingForArch(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BuildIdMapping) {
            BuildIdMappingForArch buildIdMappingForArch = (BuildIdMappingForArch) ((BuildIdMapping) obj);
            // All three fields are compared with equals, so none of them may be null on this side.
            return this.arch.equals(buildIdMappingForArch.arch) && this.libraryName.equals(buildIdMappingForArch.libraryName) && this.buildId.equals(buildIdMappingForArch.buildId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed into a running value that is multiplied by 1000003 between
        // steps. Equal objects match on all three fields, so they always get the same hash.
        return ((((1000003 ^ this.arch.hashCode()) * 1000003) ^ this.libraryName.hashCode()) * 1000003) ^ this.buildId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BuildIdMappingForArch{arch=");
        sb.append(this.arch);
        sb.append(", libraryName=");
        sb.append(this.libraryName);
        sb.append(", buildId=");
        return DialogUtils.appendWrapped(sb, this.buildId, "}");
    }
}
