// Named only by DeleteItemAction kind 1 (no creator): DetailFragment's store; findEntry gives the stored entry of a key,
// or null when none is stored (the caller then makes one from the key).
package unnamed;

public interface DetailEntryStore {
    EntryRecord findEntry(String key);
}
