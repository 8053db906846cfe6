// Named only by SwitchingProvider kind 5 that no file creates; members from those calls.
package unnamed;

/** Releasing it (kind 5) drops the callback and quits its worker's thread. */
public final class WorkerController {
    public Object callback;
    public HandlerThreadHolder worker;
}
