// Named only as the listener type of the pattern dialog (DialogClickListener2 kind 3) and of the pattern detector
// (DispatchCallback kind 5); their handlers cast it to the host (PatternFragment, BrowserActivity), so no member is called
// through this type.
package unnamed;

public interface PatternListener {
}
