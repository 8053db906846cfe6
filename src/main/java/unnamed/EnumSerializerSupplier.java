package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazy child serializers of CloseTabAction's enum fields, chosen by kind: 22 onLastTab (CloseTabKind), 23
 * onExternalTab (ExternalTabKind); each enum's own serializer.
 */
public final class EnumSerializerSupplier implements Function0 {
    public final byte kind;

    public EnumSerializerSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 22) {
            return CloseTabKind.Companion.serializer();
        }
        return ExternalTabKind.Companion.serializer();
    }
}
