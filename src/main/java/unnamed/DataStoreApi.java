// Named only by DelegateWrapper's implements clause; no file calls a member through it, so it declares none.
package unnamed;

public interface DataStoreApi {
}
