package unnamed;

/**
 * Shared holders, one per SerializerKind. Only the third is a SetHolder, the rest are NullHolder.
 */
public abstract class SerializerRegistry {
   public static final NullHolder primarySerializer = new NullHolder(SerializerKind.FIRST);
   public static final NullHolder secondarySerializer = new NullHolder(SerializerKind.SECOND);
   public static final SetHolder tertiarySerializer = new SetHolder(SerializerKind.THIRD);
   public static final NullHolder quaternarySerializer = new NullHolder(SerializerKind.FOURTH);
}
