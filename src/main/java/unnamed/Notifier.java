package unnamed;

public interface Notifier {
    /**
     * Works only when notifier is an AdBlockEngine; any other type throws ClassCastException. The
     * second argument is always null.
     */
    static void sendMessage(Notifier notifier, String msg) {
        ((AdBlockEngine) notifier).post(msg, null);
    }
}
