// R8's helper for an unboxed enum (values stored as ordinal + 1, 0 meaning unset): B gives the ordinal, as FileUtils2.downloadKind does for the download status.
package unnamed;

public final class j84 {
    public static int B(int unboxed) {
        return unboxed - 1;
    }
}
