// Named only by MarkerValue's header: protobuf-lite's list-field schema under a made-up name. Its member
// (ensureCapacity, UnsafeUtil internals) is in build-tools/library-kinds; no file calls it.
package unnamed;

public interface ListFieldAccess {
}
