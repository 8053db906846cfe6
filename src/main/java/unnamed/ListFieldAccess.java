// Named only by MarkerValue's header: protobuf-lite's list-field schema under a made-up name. Its member
// (ensureCapacity, UnsafeUtil internals) moved to build-tools/library-kinds (decision 51); no file calls it.
package unnamed;

public interface ListFieldAccess {
}
