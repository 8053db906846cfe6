package unnamed;

/**
 * Checks the site and pattern fields' text: TextChangeListener2 shows error_slash when isValid
 * rejects it.
 */
public final class StringKeyUtils {

    /** True when text holds no '/' from start (inclusive) to end (exclusive). */
    public static boolean isValid(int start, String text, int end) {
        for (int i = start; i < end; i++) {
            if (text.charAt(i) == '/') {
                return false;
            }
        }
        return true;
    }
}
