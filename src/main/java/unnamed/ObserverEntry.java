// Named only by DelegatingLambda kind 6 and InProgressStrokeUpdater's default kind, which no file creates; no call shows a member.
package unnamed;

public class ObserverEntry {
}
