// Named only by PatternFragment's cast of its inputHelper lazy (ViewModelSupplier2 kind 2), whose value it does not
// use; no file shows more of it.
package unnamed;

public interface InputFieldFactory {
}
