// Stands for kotlin.jvm.internal.Lambda: the base of the compiled Kotlin lambdas (super(arity)).
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class wd3 extends Lambda {
    public wd3(int arity) {
        super(arity);
    }
}
