package unnamed;

/**
 * One of WebFeatureFlags' stored web settings (SaveStateMaxBytesSetting); no caller reads it
 * through this type.
 */
public interface Setting {
}
