// Named only by ComponentHolder3: recordChange pushes (key, previous value) on its deque, EMPTY_PAIR is ("", null).
// No file reads one back, so it holds the two values and nothing more.
package unnamed;

public final class ChangeRecord {
    public final String key;
    public final String previousValue;

    public ChangeRecord(String key, String previousValue) {
        this.key = key;
        this.previousValue = previousValue;
    }
}
