package unnamed;

public final class TitledEntry {
    public final CharSequence title;
    public final u32 handler;

    public TitledEntry(CharSequence title, u32 handler) {
        // title is passed to xi2.S; handler is not checked.
        xi2.S(title, "title");
        this.title = title;
        this.handler = handler;
    }
}
