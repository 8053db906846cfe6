package unnamed;

/**
 * A long-press on an e-mail address (HitTestResult type 4) in the page: LongClickDispatcher
 * dispatches it with the hit-test extra as value, DialogRouter offers its actions and
 * DispatchCallback runs the chosen one on value.
 */
public final class EmailLink implements DialogEvent {
    public final String value;

    public EmailLink(String value) {
        this.value = value;
    }
}
