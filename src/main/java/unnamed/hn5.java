/*
 * Result of fetching a source: the opened FileSession, an optional MIME type and an int
 * data-source code. equals compares all three fields. hashCode calls source.hashCode directly, so
 * source must be non-null before the result is hashed. toString prints the code through
 * Utils.cacheSourceName.
 */
package unnamed;

public final class hn5 implements FetchOutcome {
    public final FileSession source;

    public final String mimeType;

    public final int dataSource;

    public hn5(FileSession source, String mimeType, int dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof hn5)) {
            return false;
        }
        hn5 res = (hn5) obj;
        return ErrorUtils.objectsEqual(this.source, res.source) && ErrorUtils.objectsEqual(this.mimeType, res.mimeType) && this.dataSource == res.dataSource;
    }

    @Override
    public int hashCode() {
        int fileSession = this.source.hashCode() * 31;
        String str = this.mimeType;
        // Combines the fields as (source hash * 31 + mimeType hash, or 0 when null) * 31 +
        // hashValue(dataSource). For example, with source hash 2, a null mimeType and a hashValue
        // result of 5: (2*31 + 0)*31 + 5 = 1927.
        return DialogUtils.hashValue(this.dataSource) + ((fileSession + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public String toString() {
        FileSession fileSession = this.source;
        String str = this.mimeType;
        int value = this.dataSource;
        StringBuilder builder = new StringBuilder("SourceFetchResult(source=");
        builder.append(fileSession);
        builder.append(", mimeType=");
        builder.append(str);
        builder.append(", dataSource=");
        builder.append(Utils.cacheSourceName(value));
        builder.append(")");
        return builder.toString();
    }
}
