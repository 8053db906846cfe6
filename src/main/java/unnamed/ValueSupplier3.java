package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The initializer of several static lazies, by kind. Kinds 2 and 3 are ConverterHolder's two
 * converters: the first and last line of a user script's metadata block ("// ==UserScript==" and
 * "// ==/UserScript=="), the same Regex values StringSources holds. Kinds 22 and 23 are VibrateAction's
 * child serializers, those of its two enum fields (amplitude, haptics usage), built as the other enum
 * serializer lazies are. Kind 28 (SharedConfig.DISPATCHER) shows its value in no file: it gives null.
 */
public final class ValueSupplier3 implements Function0<Object> {
    public final byte kind;

    public ValueSupplier3(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                return StringSources.converterSmall.getValue();
            case 3:
                return StringSources.converterLarge.getValue();
            case 10:
                // MarkerRegistry.markerLazy: the stock marker family (androidx.ink stand-in, stubs/unnamed/StrokeBrush).
                return new StrokeBrush();
            case 22:
                return EnumsKt.createSimpleEnumSerializer("unnamed.ReferenceStrength", ReferenceStrength.values());
            case 23:
                return EnumsKt.createSimpleEnumSerializer("unnamed.HapticsUsage", HapticsUsage.values());
            default:
                return null;
        }
    }
}
