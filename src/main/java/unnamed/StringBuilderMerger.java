/*
 * Merges two TextLineBuilders by appending the second one's text to the first one's buffer and
 * returning the first. The second is left with a null buffer.
 */
package unnamed;

import java.util.function.BinaryOperator;

import kotlin.jvm.internal.Intrinsics;

public final class StringBuilderMerger implements BinaryOperator {
  @Override
  public final Object apply(Object o, Object o1) {
    TextLineBuilder a = (TextLineBuilder) o;
    TextLineBuilder b = (TextLineBuilder) o1;

    // The second builder's content moves into the first one
    String s = String.valueOf(b.buffer);
    b.buffer = null;
    Intrinsics.checkNotNull(a.buffer);
    a.buffer.append((Object) s);

    return a;
  }
}
