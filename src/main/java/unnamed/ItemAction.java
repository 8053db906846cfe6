// Named only by ActionItem: the action of its four-argument (list-entry) form, which it stores, compares, hashes and
// prints; no file reads a member of it or makes one, so it declares none.
package unnamed;

public interface ItemAction {
}
