// ServiceKey = com.google.firebase.components.Qualified (a final class, so the key holds one): what ServiceLocator looks a service up by.
package unnamed;

import com.google.firebase.components.Qualified;

public final class ServiceKey {
    public final Qualified qualified;

    public ServiceKey(Qualified qualified) {
        this.qualified = qualified;
    }

    public static ServiceKey of(Class cls) {
        return new ServiceKey(Qualified.unqualified(cls));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ServiceKey && qualified.equals(((ServiceKey) other).qualified);
    }

    @Override
    public int hashCode() {
        return qualified.hashCode();
    }

    @Override
    public String toString() {
        return qualified.toString();
    }
}
