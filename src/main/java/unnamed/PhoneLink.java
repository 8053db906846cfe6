package unnamed;

/**
 * A long-press on a phone number (HitTestResult type 2) in the page: LongClickDispatcher
 * dispatches it with the hit-test extra as value, DialogRouter offers its actions and
 * DispatchCallback runs the chosen one on value.
 */
public final class PhoneLink implements DialogEvent {
    public final String value;

    public PhoneLink(String value) {
        this.value = value;
    }
}
