package unnamed;

/**
 * Shared pieces of the generated toString of data classes with int fields.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** A builder holding prefix + first + secondLabel + second + nextLabel. */
    public static StringBuilder startBuilder(int first, int second, String prefix, String secondLabel, String nextLabel) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
        sb.append(nextLabel);
        return sb;
    }

    /** Appends value, label, next value and the label of the field after it. */
    public static void appendFields(StringBuilder sb, int value, String nextLabel, int next, String afterLabel) {
        sb.append(value);
        sb.append(nextLabel);
        sb.append(next);
        sb.append(afterLabel);
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String appendTo(int value, String end, StringBuilder sb) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** ConverterDispatcher kind 0's error for the value it is handed: the value itself when it is a Throwable. */
    public static Throwable toError(Object value) {
        return value instanceof Throwable ? (Throwable) value : new IllegalStateException(String.valueOf(value));
    }

    /**
     * The name of a drawn gesture's check result that StrokeEditActivity shows (GUESS: named after the
     * conditions of AppHelpers.classifyStepPattern 1-5 and the callers' comments for 6 and 7).
     */
    public static String format(int result) {
        switch (result) {
            case 1: return "TOO_FAST";
            case 2: return "TOO_SLOW";
            case 3: return "TOO_SMALL";
            case 4: return "TOO_STRAIGHT";
            case 5: return "PAUSED";
            case 6: return "TOO_MANY_POINTS";
            case 7: return "NO_VECTORS";
            default: return String.valueOf(result);
        }
    }
    /** prefix + value + suffix: the outlined one-number message ParseErrorCode's toString calls (as CoroutineErrors.format). */
    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** R8's outlined two-number message (DomainPatternParser's "End index (e) is less than start index (s)."). */
    public static String format(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    /** Named only by FilterListLoader2's load log; the same text as startBuilder, as a String (a join). */
    public static String formatCounts(int first, int second, String prefix, String secondLabel, String nextLabel) {
        return startBuilder(first, second, prefix, secondLabel, nextLabel).toString();
    }

    /** FilterListEntityState's toString start: the same text as startBuilder (a join). */
    public static StringBuilder builderWithTwoInts(int first, int second, String prefix, String secondLabel, String nextLabel) {
        return startBuilder(first, second, prefix, secondLabel, nextLabel);
    }

    /** Appends the last (long) value and the closing text, and returns the whole string. */
    public static String finishWithLong(StringBuilder sb, long value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** A data class's hash step for a boolean field: (hash + the field's hash) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
