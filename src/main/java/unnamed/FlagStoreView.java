// Named only by SwitchProvider's default kind that no file creates; members from those calls.
package unnamed;

public final class FlagStoreView {
    public final FlagStore store;

    public FlagStoreView(FlagStore store) {
        this.store = store;
    }
}
