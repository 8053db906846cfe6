package unnamed;

public final class FeatureFlags {
  /**
   * Created once at class load, with a default of false.
   */
  public static final FeatureFlag flag = ServerTokenHolder.flagFactory.createFlag("45850581", false);
}
