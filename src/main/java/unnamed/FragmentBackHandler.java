// Named only by PatternFragment's supertypes; no file calls a member through this type.
package unnamed;

public interface FragmentBackHandler {
}
