// Named only as a type: TransitionDelegateHolder implements it; no file calls a member through it, so it declares none.
package unnamed;

public interface TransitionDelegate {
}
