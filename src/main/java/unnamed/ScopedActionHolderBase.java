// Named only by ServiceFactory kind(s) 26 (the activity branch) that no file creates; members from those calls.
package unnamed;

public interface ScopedActionHolderBase {
}
