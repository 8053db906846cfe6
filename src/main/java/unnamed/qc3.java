// Stands for kotlinx.coroutines.flow.internal.NullSurrogateKt: a = NULL, b = UNINITIALIZED, c = DONE (the flow markers).
package unnamed;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class qc3 {
    public static final Object a = NullSurrogateKt.NULL;
    public static final Object b = NullSurrogateKt.UNINITIALIZED;
    public static final Object c = NullSurrogateKt.DONE;
}
