// Named only as the type of NewTabPatternDialog's listener property; the handlers of its buttons cast the listener to
// PatternFragment and call that, so no member is called through this type.
package unnamed;

public interface PatternDialogListener extends PatternListener {
}
