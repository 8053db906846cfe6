/*
 * Adds an activity flag to a method configuration, which callers can query.
 */
package unnamed;

public interface ActiveCheck2 extends MethodConfig {
    boolean isActive();
}
