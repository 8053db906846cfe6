package unnamed;

import java.util.function.BinaryOperator;

public final class StringBuilderMerger implements BinaryOperator {
  @Override
  public final Object apply(Object o, Object o1) {
    TextLineBuilder a = (TextLineBuilder) o;
    TextLineBuilder b = (TextLineBuilder) o1;

    // The second builder's content moves into the first one
    String s = TextBuffers.asString(b.buffer);
    b.buffer = null;
    ObjectChecks.checkNotNull(a.buffer);
    a.buffer.append((Object) s);

    return a;
  }
}
