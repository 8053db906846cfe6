package unnamed;

public final class SerializerProvider implements kotlin.jvm.functions.Function0 {
    /** Which child serializer invoke() builds; -1 for the companion form. */
    public final int kind;

    public SerializerProvider() {
        this.kind = -1;
    }

    /** The lazy child-serializer form: the action classes' childSerializers slot 3 (kind 24: PageScrollAction's scrollType, 26: PasteGoAction's loadType). */
    public SerializerProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 24:
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(ScrollType.class.getName(), ScrollType.values());
            case 26:
                return jp.prideto.berrybrowser.common.model.LoadType.Companion.serializer();
            default:
                throw new IllegalStateException("no child serializer of kind " + this.kind);
        }
    }

    /**
     * Reads SerializerRegistry.SERIALIZER on each call; no codec is created here.
     */
    public final SerialCodec serializer() {
        SerialCodec serializer = SerializerRegistry.SERIALIZER;
        return serializer;
    }
}
