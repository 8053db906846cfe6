// InternalPages' style block (kind 0): writes the page's style text into the style element unescaped, as
// kotlinx.html's `unsafe { +style }` does.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.html.Unsafe;

public final class StyleLambda implements Function1 {
    public final String style;
    public final int kind;

    public StyleLambda(String style, int kind) {
        this.style = style;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object unsafe) {
        ((Unsafe) unsafe).unaryPlus(this.style);
        return Unit.INSTANCE;
    }
}
