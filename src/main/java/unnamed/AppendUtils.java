// Stands for kotlin.text.StringsKt (appendElement); only forwards.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class AppendUtils {
    /**
     * The target Appendable comes first, then the element and its transform, in the order
     * StringsKt.appendElement takes them.
     */
    public static void appendElement(Appendable appendable, Object element, Function1 transform) {
        StringsKt.appendElement(appendable, element, transform);
    }
}
