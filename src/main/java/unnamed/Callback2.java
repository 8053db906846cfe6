// The empty type the fragments fetch from Koin before building each argument/listener delegate (BrowserModuleInstaller variant 13 binds NoOpStub to it).
package unnamed;

/**
 * The receiver of the fragments' delegate-factory calls. Those calls stand as the
 * ArgumentProperty/PropertyDelegate constructors, so the type keeps no member and the fetched
 * instance is never read; the fetch needs only the binding. Coroutines' empty NotCompleted marker
 * (ActiveState, ErrorListener) shares the name in the decompiled files.
 */
public interface Callback2 {

    /** The fragment's listener delegate (its parent fragment or activity as the given type), as OpenUrlPatternDialog asks for it. */
    @SuppressWarnings("unchecked")
    default <T> kotlin.properties.ReadWriteProperty<Object, T> parentListener(androidx.fragment.app.Fragment fragment, kotlin.reflect.KClass<T> type) {
        return (kotlin.properties.ReadWriteProperty<Object, T>) new PropertyDelegate(fragment, type, (byte) 0);
    }

    /** The fragment's argument delegate (the value kept in its arguments, or the given default). */
    @SuppressWarnings("unchecked")
    default <T> kotlin.properties.ReadWriteProperty<Object, T> argument(androidx.fragment.app.Fragment fragment, kotlin.reflect.KClass<T> type, T defaultValue) {
        return (kotlin.properties.ReadWriteProperty<Object, T>) new ArgumentProperty(fragment, type, defaultValue, (byte) 1);
    }
}
