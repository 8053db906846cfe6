// Named only by SwitchLambda kind 5 that no file creates; members from those calls.
package unnamed;

/** The menu level a back press returns through (SwitchLambda 5): the current item, performed by its host. */
public final class MenuStack {
    public final ActionHost host;
    public ActionItem current;

    public MenuStack(ActionHost host) {
        this.host = host;
    }
}
