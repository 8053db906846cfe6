package unnamed;

/**
 * A long-press on a geo address (HitTestResult type 3) in the page: LongClickDispatcher dispatches
 * it with the hit-test extra as value, DialogRouter offers its actions and DispatchCallback runs
 * the chosen one on value.
 */
public final class TextLink implements DialogEvent {
    public final String value;

    public TextLink(String value) {
        this.value = value;
    }
}
