/*
 * Extends StateHolder with one StateSource, fixed at construction.
 */
package unnamed;

public final class StateHolder2 extends StateHolder {
    public final StateSource state;

    public StateHolder2(StateSource state) {
        super();
        this.state = state;
    }
}
