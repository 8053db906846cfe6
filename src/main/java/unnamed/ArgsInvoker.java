/*
 * Adapts a stored modifier, composable content and defaults byte into a two-argument function.
 * invoke casts its first argument to Composer, ignores the second, and hands everything to
 * ColorUtils3.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArgsInvoker implements Function2 {
    public final Modifier2 modifier;
    public final ComposableLambda content;
    public final byte defaults;

    public ArgsInvoker(Modifier2 modifier2, ComposableLambda composableLambda, int flags, int defaults) {
        this.modifier = modifier2;
        this.content = composableLambda;
        // Narrowing to byte keeps only the low eight bits of the int.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ColorUtils2.updateChangedFlags(3073);
        ColorUtils3.render(this.modifier, this.content, composer, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
