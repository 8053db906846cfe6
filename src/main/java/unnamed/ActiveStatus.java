/*
 * Singleton Status whose text form is "Active"; share INSTANCE rather than creating new ones.
 */
package unnamed;

public final class ActiveStatus implements Status {
    public static final ActiveStatus INSTANCE = new ActiveStatus();

    @Override
    public final String toString() {
        return "Active";
    }
}
