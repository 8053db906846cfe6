// Named only by StrokeWorkerTask kinds 11 and above that no file creates; members from those calls.
package unnamed;

public enum CloseReason {
    NORMAL
}
