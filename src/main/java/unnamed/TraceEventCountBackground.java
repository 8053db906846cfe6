/*
 * AppHelpers subclass whose getReferrer returns a fixed class name string; instance has no
 * initializer, so it starts as null.
 */
package unnamed;

public final class TraceEventCountBackground extends AppHelpers {
    public static TraceEventCountBackground instance;

    @Override
    public final String getReferrer() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
