// Stands for kotlinx.serialization's SerialKind.CONTEXTUAL as LambdaDispatcher kind 2 reads it.
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

public final class ContextualKind {
    public static final SerialKind.CONTEXTUAL INSTANCE = SerialKind.CONTEXTUAL.INSTANCE;
}
