// Named only by PatternFragment's supertypes; no file calls a member through this type. (UserAgentPreferenceListener's
// `new ItemClickCallback(listener, entry, 12)` is another shape under the name.)
package unnamed;

public interface ItemClickCallback {
}
