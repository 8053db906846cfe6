// Named by the Java start path's Koin modules (ServiceDefinitions kind 27/28 (TabManager's and BookmarkSyncer's argument)); members from that definition.
package unnamed;

public class SessionRepository {
    // Named only by BrowserCoroutine kind 10 that no file creates; members from that call.
    /** The properties of this repository's preference delegates; index 1 is the flag kind 10 reads. No file names them. */
    public static final kotlin.reflect.KProperty[] DELEGATES = new kotlin.reflect.KProperty[2];

    /** The session flag kind 10 reads (a preference delegate); no file sets it or names its key. */
    public kotlin.properties.ReadWriteProperty flagDelegate;
}
