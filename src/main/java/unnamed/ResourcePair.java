/*
 * Holder whose two final fields, a ResourceSource and a ChunkedLookup, are set once at
 * construction.
 */
package unnamed;

public final class ResourcePair
{
    public final ResourceSource source;
    public final ChunkedLookup lookup;
    
    public ResourcePair(final ResourceSource source, final ChunkedLookup lookup) {
        super();
        this.source = source;
        this.lookup = lookup;
    }
}
