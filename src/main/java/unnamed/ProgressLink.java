/*
 * Adds no members to ProgressBase and only gives it a second name.
 */
package unnamed;

public interface ProgressLink extends ProgressBase {
}
