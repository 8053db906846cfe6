package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TitledEntry {
    public final CharSequence title;
    public final u32 handler;

    public TitledEntry(CharSequence title, u32 handler) {
        // title is passed to Intrinsics.checkNotNullParameter; handler is not checked.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.handler = handler;
    }
}
