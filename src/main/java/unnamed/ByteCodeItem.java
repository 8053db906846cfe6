/*
 * Wraps one int code as a BaseCodeItem, keeping only its low eight bits, so 300 is stored as 44.
 */
package unnamed;

public final class ByteCodeItem extends BaseCodeItem {
    public final byte code;

    public ByteCodeItem(int code) {
        this.code = (byte) code;
    }
}
