// androidx.core.util.Consumer (accept(value)) under the name LambdaDispatcher kind 6 and DeleteItemAction's default branch
// cast their target to (the accept shape keeps the name).
package unnamed;

public interface ValueConsumer extends androidx.core.util.Consumer<Object> {
}
