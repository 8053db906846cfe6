// Named only by ToolbarController's constructor and field; no call shows a member.
package unnamed;

public interface BottomSheetCallbacks {
}
