/*
 * Pairs a CountDownLatch with a subscriber that starts null and may be assigned later; equality,
 * hashing and text all cover both fields.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Intrinsics;

public final class Dependency {
    public final CountDownLatch latch;
    /**
     * Mutable and initially null. Because equals and hashCode read it, assigning it changes the
     * object's hash, so an instance already kept in a hash-based collection is no longer found
     * afterwards.
     */
    public ValueSetter subscriber;

    public Dependency(CountDownLatch latch) {
        this.latch = latch;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Dependency) {
                Dependency dependency = (Dependency)other;
                // CountDownLatch does not override equals, so two instances match only when they
                // share the same latch object.
                if (this.latch.equals(dependency.latch) && Intrinsics.areEqual(this.subscriber, dependency.subscriber)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int latchHash = this.latch.hashCode();
        ValueSetter subscriber = this.subscriber;
        int subscriberHash;
        if (subscriber == null) {
            subscriberHash = 0;
        } else {
            subscriberHash = subscriber.hashCode();
        }

        return latchHash * 31 + subscriberHash;
    }

    @Override
    public final String toString() {
        CountDownLatch latch = this.latch;
        ValueSetter subscriber = this.subscriber;
        StringBuilder builder = new StringBuilder("Dependency(latch=");
        builder.append(latch);
        builder.append(", subscriber=");
        builder.append(subscriber);
        return builder.append(")").toString();
    }
}
