// Named only by CrashlyticsLogger's header; member from its copyBytes (a copy of a byte range).
package unnamed;

/** Copies a range of a byte array. */
public interface Sizeable {
    byte[] copyBytes(byte[] bytes, int offset, int length);
}
