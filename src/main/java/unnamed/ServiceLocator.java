/*
 * Looks up services by ServiceKey. Implementations supply providers and registrations, and the
 * default methods build class-based lookups, nullable lookups and set lookups on top of them.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator {

    /** The owner's Koin scope (a fragment's or an activity's), which the dialogs' delegate factories are fetched from. */
    static org.koin.core.scope.Scope of(android.content.ComponentCallbacks owner) {
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(owner);
    }

    default Object getInstance(Class cls) {
        // Returns null when no provider is registered for the class.
        return getOrNull(ServiceKey.of(cls));
    }

    ServiceProvider getProvider(ServiceKey serviceKey);

    default Set getAll(ServiceKey key) {
        // Unlike getOrNull, this relies on getProvider returning a provider. The provided value
        // must be a Set, or the cast throws.
        return (Set) getProvider(key).get();
    }

    default ServiceProvider getProviderFor(Class cls) {
        return getProviderOrNull(ServiceKey.of(cls));
    }

    ServiceRegistration getRegistration(ServiceKey serviceKey);

    ServiceProvider getProviderOrNull(ServiceKey serviceKey);

    default Object getOrNull(ServiceKey serviceKey) {
        // get is only called once a provider has been found, so a missing service yields null
        // instead of an exception.
        ServiceProvider providerOrNull = getProviderOrNull(serviceKey);
        if (providerOrNull == null) {
            return null;
        }
        return providerOrNull.get();
    }
}
