// An R8-merged holder of string/hash helpers under the name its callers use (BrowserCoroutine, ActionItem, PreferenceProperty, GlanceWidgetUtils).
package unnamed;

import kotlin.text.StringsKt;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** kotlin.text.StringsKt.append: appends each value in order. */
    public static StringBuilder appendAll(StringBuilder builder, String... values) {
        return StringsKt.append(builder, values);
    }

    /** One step of a generated hashCode: (acc + field's hash) * multiplier, as FileUtils2.mixHash. */
    public static int combineHash(int acc, int multiplier, Object field) {
        return (acc + field.hashCode()) * multiplier;
    }

    /** The same step under PreferenceProperty's name. */
    public static int addHash(int acc, int multiplier, Object field) {
        return combineHash(acc, multiplier, field);
    }

    /** A builder holding the text, the number and the text that follows. */
    public static StringBuilder of(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
