// Named only by PatternFragment's supertypes; no file calls a member through this type. (ActivityResultHandler is the
// user-script picker's result callback, a class: another thing under that name.)
package unnamed;

public interface ActivityResultHandler2 {
}
