// Named only as a type: WrappedValue implements it; no file calls a member through it, so it declares none.
package unnamed;

public interface AdBlockDelegateFactory {
}
