/*
 * Stateless event named "notify_new_version", used through the single INSTANCE. equals returns
 * true for any NotifyNewVersionEvent, and hashCode returns a constant, so every instance is equal
 * to and hashes like every other.
 */
package unnamed;

public final class NotifyNewVersionEvent implements NamedHandler {
    public static final NotifyNewVersionEvent INSTANCE;

    static {
        NotifyNewVersionEvent notifyNewVersion = new NotifyNewVersionEvent();
        INSTANCE = notifyNewVersion;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotifyNewVersionEvent)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.NamedHandler
    public final String getName() {
        return "notify_new_version";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return -224953766;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NotifyNewVersion";
    }
}
