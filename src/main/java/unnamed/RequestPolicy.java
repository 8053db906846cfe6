/*
 * Four request policies; the declaration order fixes their ordinals at 0 through 3.
 */
package unnamed;

public enum RequestPolicy {
    BLOCK,
    NOOP,
    ALLOW,
    DISABLED;

    RequestPolicy() {  }
}
