// kotlin.jvm.functions.Function1 under the name KeyValueTableMapper implements (its apply is the invoke that
// DebugPageHandler.renderHtmlPage calls with the page body).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ObjectFunction extends Function1<Object, Object> {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
