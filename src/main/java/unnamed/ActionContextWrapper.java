/*
 * Final concrete ActionContextBase that passes its host straight to the base constructor.
 */
package unnamed;

public final class ActionContextWrapper extends ActionContextBase {

    public ActionContextWrapper(ActionContextHost actionContextHost) {
        super(actionContextHost);
    }
}
