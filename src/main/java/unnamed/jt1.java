// Named only by SuspendingAction kind 8 that no file creates; that kind only tests its argument with
// instanceof, and no library class shows behind the renamed name, so this is an empty marker type.
package unnamed;

public interface jt1 {
}
