/*
 * Pairs a FileSourceHolder with a TaggedOperation that the constructor creates from 256 and the
 * byte 15.
 */
package unnamed;

public final class CachedSource {
    public final FileSourceHolder source;
    public final TaggedOperation buffer;

    public CachedSource(FileSourceHolder source) {
        this.source = source;
        this.buffer = new TaggedOperation(256, (byte) 15);
    }
}
