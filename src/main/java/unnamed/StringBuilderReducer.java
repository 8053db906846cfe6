package unnamed;

import java.util.function.BinaryOperator;

public final class StringBuilderReducer implements BinaryOperator {
    // Appends the text of the second holder to the first one and releases the second builder.
    @Override
    public final Object apply(Object first, Object second) {
        BuilderHolder holder1 = (BuilderHolder) first;
        BuilderHolder holder2 = (BuilderHolder) second;
        String s = BuilderUtils.toText(holder2.builder);
        holder2.builder = null;
        NullChecks.requireNonNull(holder1.builder);
        holder1.builder.append((Object) s);
        return holder1;
    }
}
