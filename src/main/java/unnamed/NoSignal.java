/*
 * Shared resource state built with code -1, exposed as INSTANCE.
 */
package unnamed;

public final class NoSignal extends ResourceState {
    public static final NoSignal INSTANCE = new NoSignal(-1);

    public NoSignal(int i) {
        super(i);
    }
}
