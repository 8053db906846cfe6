// A block that TaggedCallback runs for its result (its run kinds); the caller decides where it runs.
package unnamed;

public interface Fetcher {
    Object run();
}
