// Named only by DefinitionFactory2 kind 1 (no file creates it), which touches ActionDefaults.Companion so that the class
// is initialised; no member is called on it.
package unnamed;

public final class ActionDefaults {
    public static final ActionDefaults Companion = new ActionDefaults();

    private ActionDefaults() {
    }
}
