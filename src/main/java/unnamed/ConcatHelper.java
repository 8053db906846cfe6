// String.concat under the name MultiModeTask calls.
package unnamed;

public final class ConcatHelper {
    private ConcatHelper() {
    }

    public static String concat(String first, String second) {
        return first.concat(second);
    }
}
