// Named only by ToolbarState's implements clause; no file calls anything through it.
package unnamed;

public interface ToolbarStateBase {
}
