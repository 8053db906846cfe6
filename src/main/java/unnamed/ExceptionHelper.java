package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** R8's outlined throw of a view binding's "Missing required view with ID" (a NullPointerException), as DownloadListAdapter calls it. */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    public static void fail(String message) {
        Intrinsics.throwJavaNpe(message);
    }
}
