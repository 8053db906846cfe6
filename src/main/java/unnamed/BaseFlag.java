/*
 * Abstract base that fixes one boolean at construction for subclasses to read.
 */
package unnamed;

public abstract class BaseFlag {
    public final boolean enabled;

    public BaseFlag(boolean z) {
        this.enabled = z;
    }
}
