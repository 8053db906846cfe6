package unnamed;

/**
 * A handle that its holder releases once it is done with it (ReflectiveTask kinds 3/4,
 * ViewModelFactory kind 22, the touch helpers' pending animations).
 */
public interface Releasable {
    void release();
}
