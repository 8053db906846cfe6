// ServiceRegistration = com.google.firebase.inject.Deferred: a service that ServiceLocator hands out once it is available.
package unnamed;

import com.google.firebase.inject.Deferred;

public interface ServiceRegistration extends Deferred {
}
