package unnamed;

/**
 * Has no state, so the single INSTANCE can be shared.
 */
public final class DefaultSpec implements Spec {
   public static final DefaultSpec INSTANCE = new DefaultSpec();
}
