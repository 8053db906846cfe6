/*
 * Holds two shared static EmitterWrapper instances, one named readLock and one named writeLock.
 */
package unnamed;

public abstract class SharedLocks {
    public static final EmitterWrapper readLock = new EmitterWrapper();

    public static final EmitterWrapper writeLock = new EmitterWrapper();
}
