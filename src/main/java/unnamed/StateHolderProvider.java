/*
 * Shared provider that creates one StateHolder per provider instance and returns the value stored
 * in its InstanceHolder.
 */
package unnamed;

public final class StateHolderProvider implements ValueProvider2 {
    public static final StateHolderProvider INSTANCE = new StateHolderProvider();
    public final InstanceHolder holder;

    public StateHolderProvider() {
        StateHolder stateHolder = new StateHolder();
        this.holder = new InstanceHolder(stateHolder);
    }

    @Override
    public final Object get() {
        // The value is cast to StateHolder, so a value of another type in the holder throws
        // ClassCastException.
        return (StateHolder) this.holder.value;
    }
}
