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

    /**
     * The host and each parent domain under it ("a.b.com" gives "a.b.com" and "b.com"), the hosts
     * whose cookies BrowserDataCoroutine kind 10 expires for a site; the suffixes come from
     * ListPathCoroutine kind 0.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlin.sequences.Sequence splitHosts(String host) {
        java.util.List parts = kotlin.text.StringsKt.split(host, new char[]{'.'}, false, 0);
        return kotlin.sequences.SequencesKt.sequence(new ListPathCoroutine(parts, null, (byte) 0));
    }
}
