// Stands for kotlin.jvm.internal.Lambda: the base of the compiled Kotlin lambdas (super(arity)).
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
