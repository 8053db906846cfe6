// Named only by SwitchLambda kind(s) 8 that no file creates; members from those calls.
package unnamed;

/** The long-pressed target a menu action runs on: what MenuActionHandler.dispatch takes. */
public interface MenuAnchor extends ProcessHolder {
}
