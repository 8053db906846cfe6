package unnamed;

public interface Notifier {
    /**
     * Works only when notifier is an AdBlockEngine; any other type throws ClassCastException. The
     * second argument is always null.
     */
    static void sendMessage(Notifier notifier, String msg) {
        ((AdBlockEngine) notifier).post(msg, null);
    }


    // Named only by TabManagerBridge (another window version's lines); members from those calls.
    /** Writes a tab event message to the debug log: sendMessage under TabManagerBridge's name. */
    static void log(Notifier notifier, String msg) {
        sendMessage(notifier, msg);
    }
}
