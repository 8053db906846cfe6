package unnamed;

public final class ComponentEntry {
    public final EntrySource source;
    public final EntryHandler handler;

    // The scope argument is accepted but not kept.
    public ComponentEntry(EntryScope scope, EntrySource source, EntryHandler handler) {
        this.source = source;
        this.handler = handler;
    }
}
