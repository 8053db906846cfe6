/*
 * Declares a registry keyed by class: whether a service type is registered, and its instance.
 */
package unnamed;

public interface ServiceRegistry {
    boolean isRegistered(Class<?> serviceType);
    ServiceInstance getInstance(Class<?> serviceType);
}
