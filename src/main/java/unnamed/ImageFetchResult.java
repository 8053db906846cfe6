/*
 * An immutable value holding a fetched image, whether it was sampled, and a numeric data source,
 * with equality defined over all three fields.
 */
package unnamed;

public final class ImageFetchResult implements FetchResult {
    public final ImageSource image;
    public final boolean isSampled;
    public final int dataSource;

    public ImageFetchResult(final ImageSource image, final boolean isSampled, final int dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageFetchResult)) {
            return false;
        }
        final ImageFetchResult imageFetchResult = (ImageFetchResult) other;
        // image must be non-null, since both equals and hashCode call methods on it.
        return this.image.equals(imageFetchResult.image) && this.isSampled == imageFetchResult.isSampled && this.dataSource == imageFetchResult.dataSource;
    }

    @Override
    public int hashCode() {
        // Mixes the image's hash times 31 with isSampled through combineHash, then adds the data
        // source's hash.
        int hashcode = MessageFormatter.combineHash(this.image.hashCode() * 31, 31, this.isSampled);
        return FileUtils2.hashOf(this.dataSource) + hashcode;
    }

    @Override
    public String toString() {
        return "ImageFetchResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + Utils.cacheSourceName(this.dataSource) + ')';
    }
}
