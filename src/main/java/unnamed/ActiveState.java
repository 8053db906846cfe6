/*
 * A stateless singleton Callback2 whose string form is "Active".
 */
package unnamed;

public final class ActiveState implements Callback2 {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
