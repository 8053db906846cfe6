/*
 * A concrete final LockFreeQueue that adds nothing to its parent.
 */
package unnamed;

public final class DefaultLockFreeQueue extends LockFreeQueue {}
