// Stands for unnamed.ServiceFactory (HistoryFragment's lazy adapter observer, kind 14): the copy unnamed/LazyValueProvider is a kotlinx.serialization supplier under the same name.
package unnamed.libjoins;

import unnamed.ServiceFactory;
import unnamed.Supplier2;

public final class LazyValueProvider implements Supplier2 {
    public final ServiceFactory factory;

    public LazyValueProvider(Object payload, byte kind) {
        this.factory = new ServiceFactory(payload, kind);
    }

    @Override
    public final Object get() {
        return factory.get();
    }
}
