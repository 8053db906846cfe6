// The empty type the fragments fetch from Koin before building each argument/listener delegate (BrowserModuleInstaller variant 13 binds NoOpStub to it).
package unnamed;

/**
 * The receiver of the fragments' delegate-factory calls. Those calls now stand as the
 * ArgumentProperty/PropertyDelegate constructors, so the type keeps no member and the fetched
 * instance is never read; the fetch needs only the binding. Coroutines' empty NotCompleted marker
 * (ActiveState, ErrorListener) shares the name in the decompiled files.
 */
public interface Callback2 {
}
