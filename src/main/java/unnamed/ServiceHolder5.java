/*
 * Carries a single ResourcePair, fixed at construction and exposed as a public field.
 */
package unnamed;

public final class ServiceHolder5
{
    public final ResourcePair delegate;
    
    public ServiceHolder5(final ResourcePair delegate) {
        this.delegate = delegate;
    }
}
