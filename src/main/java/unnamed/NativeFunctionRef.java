// Stands for kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference: arity, receiver, owner, name,
// signature, flags), plus the kind its creator passes to pick the call. Kind 0 is SuggestionViewModel's
// FilterParser::parse (each query token to its search term); kind 10 (TextureLayer's ink "free(J)V") names a class
// no file declares and is not written.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NativeFunctionRef extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public NativeFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (this.kind == 0) {
            return FilterParser.parse((String) argument);
        }
        throw new UnsupportedOperationException(getName());
    }
}
