/*
 * Abstract base for suspend lambdas. It stores its arity as a byte and returns it from getArity.
 * toString uses Kotlin's lambda rendering when the inherited o is null, and the parent's text
 * otherwise.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionBase;

public abstract class ix5 extends r01 implements FunctionBase {
    public final byte r;

    /**
     * r is cut to a byte, so getArity() returns -128..127; passing 200 gives back -56.
     */
    public ix5(int r, Continuation p) {
        super(p);
        this.r = (byte) r;
    }

    @Override
    public final int getArity() {
        return r;
    }

    @Override
    public final String toString() {
        if (o == null) {
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}
