package unnamed;

/**
 * Every subclass is serialized through SerializedBaseSerializer instead of a generated serializer.
 */
@Serializable(with = SerializedBaseSerializer.class)
public abstract class SerializedBase {
    public static final SerializedBaseCompanion Companion = new SerializedBaseCompanion();
}
