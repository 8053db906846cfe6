package unnamed;

/**
 * The type DebugLogSettings stands under; it declares no members.
 */
public interface DebugLogConfig {
}
