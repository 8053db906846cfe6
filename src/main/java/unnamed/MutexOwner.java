// Named only by DispatchLambda's (mutex, owner) constructor, which no file calls; the owner is not stored and
// nothing is read from it.
package unnamed;

public class MutexOwner {
}
