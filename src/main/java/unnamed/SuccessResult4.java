/*
 * Immutable record of a successful image load: the image, the request that produced it, an integer
 * data source code, optional memory and disk cache keys, and two flags. Equality, hashing and
 * printing cover all seven fields.
 */
package unnamed;

public final class SuccessResult4 implements LoadResult {
    public final ImageSource image;
    public final LoadRequest request;
    /**
     * Integer code for where the image came from; toString turns it into a name through
     * Utils.cacheSourceName.
     */
    public final int dataSource;
    public final CacheKey memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public SuccessResult4(ImageSource image, LoadRequest request, int dataSource, CacheKey memoryCacheKey, String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.image = image;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }

    @Override
    public final LoadRequest getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessResult4)) {
            return false;
        }
        SuccessResult4 successResult4 = (SuccessResult4) other;
        // image and request are compared with equals directly, so they are expected to be
        // non-null; the two cache keys may be null and are compared through Equality.areEqual.
        return this.image.equals(successResult4.image) && this.request.equals(successResult4.request) && this.dataSource == successResult4.dataSource && Equality.areEqual(this.memoryCacheKey, successResult4.memoryCacheKey) && Equality.areEqual(this.diskCacheKey, successResult4.diskCacheKey) && this.isSampled == successResult4.isSampled && this.isPlaceholderCached == successResult4.isPlaceholderCached;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in a chain of multiplications by 31, starting from image and
        // request; for example, image hash 2 and request hash 5 give (5 + 62) * 31 = 2077 before
        // dataSource is folded in.
        int iHashCode = (this.request.hashCode() + (this.image.hashCode() * 31)) * 31;
        int iB = ResourceFormat.hashInt(this.dataSource, iHashCode, 31);
        CacheKey cacheKey = this.memoryCacheKey;
        // A null cache key adds 0 to the hash.
        int iHashCode2 = (iB + (cacheKey == null ? 0 : cacheKey.hashCode())) * 31;
        String str = this.diskCacheKey;
        return Boolean.hashCode(this.isPlaceholderCached) + MessageFormatter.hashBoolean((iHashCode2 + (str != null ? str.hashCode() : 0)) * 31, 31, this.isSampled);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SuccessResult(image=");
        sb.append(this.image);
        sb.append(", request=");
        sb.append(this.request);
        sb.append(", dataSource=");
        sb.append(Utils.cacheSourceName(this.dataSource));
        sb.append(", memoryCacheKey=");
        sb.append(this.memoryCacheKey);
        sb.append(", diskCacheKey=");
        sb.append(this.diskCacheKey);
        sb.append(", isSampled=");
        sb.append(this.isSampled);
        sb.append(", isPlaceholderCached=");
        return FileUtils2.appendClose(")", sb, this.isPlaceholderCached);
    }
}
