/*
 * Stateless singleton handler named "visual_state_callback"; equals treats every
 * VisualStateComplete as equal.
 */
package unnamed;

public final class VisualStateComplete implements NamedHandler {

    public static final VisualStateComplete INSTANCE = new VisualStateComplete();

    @Override
    public boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        } else if (!(otherObj instanceof VisualStateComplete)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String getName() {
        return "visual_state_callback";
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, so any instance matches INSTANCE in
        // hash-based collections.
        return 326840463;
    }

    @Override
    public String toString() {
        return "VisualStateComplete";
    }
}
