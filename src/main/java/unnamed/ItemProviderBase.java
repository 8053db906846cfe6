// Named only as a type: ItemProvider3 extends it; no file calls a member through it, so it declares none.
package unnamed;

public interface ItemProviderBase {
}
