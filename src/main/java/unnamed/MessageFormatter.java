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

    /** Appends value and suffix and returns the finished text. */
    public static String appendIntAndBuild(int value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
