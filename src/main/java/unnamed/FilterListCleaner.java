// Named only by CoroutineTask4 kind 10 that no file creates; members from that call.
package unnamed;

/** Clears the ad blocker's filter_list directory state (kind 10 deletes its capacity_hint.json) in directories. */
public final class FilterListCleaner {
    public final FileCache directories;

    public FilterListCleaner(FileCache directories) {
        this.directories = directories;
    }
}
