/*
 * Holds a ServiceSource and a ServiceTarget in two final fields, with no checks.
 */
package unnamed;

public final class ServicePair {

    public final ServiceSource source;
    public final ServiceTarget target;

    public ServicePair(ServiceSource source, ServiceTarget target) {
        this.source = source;
        this.target = target;
    }
}
