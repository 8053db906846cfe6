/*
 * Holds one LeafCheckNode, assigned once in the constructor.
 */
package unnamed;

public final class ServiceHolder4 {
    public final LeafCheckNode service;

    public ServiceHolder4(LeafCheckNode service) {
        this.service = service;
    }
}
