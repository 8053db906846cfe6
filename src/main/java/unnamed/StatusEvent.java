// The event IntegrityVerifier.publishStatus posts on the app's event sink when the signature check has an outcome.
package unnamed;

public final class StatusEvent {
    public final VerificationStatus status;

    public StatusEvent(VerificationStatus status) {
        this.status = status;
    }
}
