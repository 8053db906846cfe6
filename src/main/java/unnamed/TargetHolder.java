/*
 * Holds a single Target reference fixed at construction.
 */
package unnamed;

public final class TargetHolder {
    public final Target target;

    public TargetHolder(Target target) {
        this.target = target;
    }
}
