// Named only by ListStateHolder's constructor (its scheduler; no file creates a ListStateHolder); no file shows more of it.
package unnamed;

public interface AttachStateListener {
}
