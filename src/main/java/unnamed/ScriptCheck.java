package unnamed;

/**
 * A request-type option of a filter rule; isPresent is true when the type is negated ("~"), so a
 * request of that type is excluded.
 */
public interface ScriptCheck extends MethodConfig {
    boolean isPresent();
}
