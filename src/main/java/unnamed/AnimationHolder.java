/*
 * Keeps one shared instance created with id 19 through the superclass constructor.
 */
package unnamed;

public final class AnimationHolder extends DocumentFileBase {
    public static final AnimationHolder INSTANCE = new AnimationHolder(19);

    public AnimationHolder(int id) {
        super(id);
    }
}
