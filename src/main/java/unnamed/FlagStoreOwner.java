// Named only by SwitchProvider's default kind that no file creates; members from those calls.
package unnamed;

public final class FlagStoreOwner {
    public final Object store;

    public FlagStoreOwner(Object store) {
        this.store = store;
    }
}
