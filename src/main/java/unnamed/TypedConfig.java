/*
 * Thin subclass of WindowInsetsHandler with a no-argument constructor and one that passes an
 * insets snapshot straight to the superclass.
 */
package unnamed;

public class TypedConfig extends WindowInsetsHandler {
    public TypedConfig() {
    }

    public TypedConfig(InsetsSnapshot windowInsets) {
        super(windowInsets);
    }
}
