// Named only by DispatchCallback2 kind 15 that no file creates; members from those calls.
package unnamed;

/** A file write whose failure (an IOException reported to kind 15) is recorded here. */
public class FileWriteSession {
    public boolean failed;
}
