// Named only by DialogClickHandler2 kind 4 that no file creates; it only reads the object.
package unnamed;

/** ToolbarLayoutDialog's companion object. */
public final class ToolbarLayoutDialogCompanion {
}
