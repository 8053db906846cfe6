// Named only by LazyInstanceHolder.getInstance (protobuf-lite's lazily loaded extension registry, reached through
// AndroidUtils.loadExtensionRegistry): it reads value only so that this class is initialised first; no file sets it
// (a plain static).
package unnamed;

public final class RuntimeFlags {
    public static volatile int value;

    private RuntimeFlags() {
    }
}
