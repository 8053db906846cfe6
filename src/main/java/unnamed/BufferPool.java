/*
 * Keeps spare byte and char arrays in one shared deque so callers can reuse them instead of
 * allocating. Recycling appends an array only while the running size stays under
 * PoolConfig.MAX_SIZE, and obtaining takes from the front or allocates a new array when the deque
 * is empty. pooledSize tracks the pooled total, with byte arrays weighted at half their length,
 * and every change to it and to the deque happens under the instance's monitor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class BufferPool {
    public int pooledSize;
    public final EntryDeque pool;

    public BufferPool(int i) {
        switch (i) {
            case 1:
                pool = new EntryDeque();
                return;
            default:
                pool = new EntryDeque();
                return;
        }
    }

    public void recycle(byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        synchronized (this) {
            int pooledSize = this.pooledSize;
            if (array.length + pooledSize < PoolConfig.MAX_SIZE) {
                // byte arrays count as half their length toward the pool size
                this.pooledSize = pooledSize + (array.length / 2);
                pool.addLast(array);
            }
        }
    }

    public void recycle(char[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        synchronized (this) {
            int pooledSize = this.pooledSize;
            if (array.length + pooledSize < PoolConfig.MAX_SIZE) {
                this.pooledSize = pooledSize + array.length;
                pool.addLast(array);
            }
        }
    }

    public byte[] obtainBytes(int i) {
        byte[] bytes;
        synchronized (this) {
            bytes = (byte[]) pool.removeFirstOrNull();
            if (bytes != null) {
                pooledSize -= bytes.length / 2;
            } else {
                bytes = null;
            }
        }
        // A pooled array is returned whatever its length; i only sizes a new array when the pool
        // is empty. Taking back a 4096-byte array lowers pooledSize by 2048, undoing its recycle.
        return bytes == null ? new byte[i] : bytes;
    }

    public char[] obtainChars(int i) {
        char[] chars;
        synchronized (this) {
            chars = (char[]) pool.removeFirstOrNull();
            if (chars != null) {
                pooledSize -= chars.length;
            } else {
                chars = null;
            }
        }
        return chars == null ? new char[i] : chars;
    }
}
