/*
 * Holds one NewTabPatternEntry given at construction, exposed as source.
 */
package unnamed;

public final class ServiceHolder2 {
    public final NewTabPatternEntry source;

    public ServiceHolder2(NewTabPatternEntry source) {
        this.source = source;
    }
}
