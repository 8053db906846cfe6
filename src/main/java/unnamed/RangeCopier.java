package unnamed;

/** Copies a range of a byte array (Tag's copyRange kind): from an index, a given number of bytes. */
public interface RangeCopier {
    byte[] copyRange(byte[] bytes, int from, int length);
}
