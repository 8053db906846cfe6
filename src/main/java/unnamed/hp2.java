// Stands for kotlin.jvm.internal.Lambda (the constructor takes the arity).
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class hp2 extends Lambda {
    public hp2(int arity) {
        super(arity);
    }
}
