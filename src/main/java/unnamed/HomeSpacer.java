// Named only by LongClickHandler2 kind(s) 1 that no file creates; members from those calls.
package unnamed;

/** A spacer row of the start page: never starts a drag. */
public interface HomeSpacer extends HomeItem {
}
