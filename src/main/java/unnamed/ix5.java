package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

public abstract class ix5 extends r01 implements ql2 {
    public final byte r;

    /**
     * r is cut to a byte, so c() returns -128..127; passing 200 gives back -56.
     */
    public ix5(int r, Continuation p) {
        super(p);
        this.r = (byte) r;
    }

    @Override
    public final int c() {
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
