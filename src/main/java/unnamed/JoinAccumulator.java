/*
 * A BiConsumer that appends a CharSequence to a TextLineBuilder, with the builder's prefix before
 * every piece except the first. For example, "a" then "b" with prefix ", " gives "a, b".
 */
package unnamed;

import java.util.function.BiConsumer;

import kotlin.jvm.internal.Intrinsics;

public final class JoinAccumulator implements BiConsumer {
    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        TextLineBuilder textLineBuilder = (TextLineBuilder) obj;
        CharSequence charSequence = (CharSequence) obj2;
        // The buffer must already exist, or this throws.
        Intrinsics.checkNotNull(textLineBuilder.buffer);
        if (!textLineBuilder.firstLine) {
            textLineBuilder.buffer.append(textLineBuilder.prefix);
        }
        textLineBuilder.buffer.append((Object) charSequence);
        textLineBuilder.firstLine = false;
    }
}
