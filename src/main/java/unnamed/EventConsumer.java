// Stands for androidx.core.util.Consumer: accept(T).
package unnamed;

public interface EventConsumer<T> extends androidx.core.util.Consumer<T> {
}
