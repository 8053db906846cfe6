/*
 * Suspension state for TabStateRepository.loadTabData; q re-enters that function with this same
 * object.
 */
package unnamed;

/**
 * TabStateRepository.load の継続。中断時の値とラベルを保持する。
 */
public final class SuspendingContinuation6 extends gp0 {
    public TabStateRepository savedRepository;
    public String savedString;
    public Object result;
    public int label;
    public long savedLong;
    public final TabStateRepository step;

    public SuspendingContinuation6(TabStateRepository repository, gp0 completion) {
        super(completion);
        this.step = repository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // This follows the Kotlin suspend-function convention: the sign bit marks the continuation
        // as being resumed rather than passed in fresh.
        this.label |= Integer.MIN_VALUE;
        return this.step.loadTabData((SuspendingContinuation6) this);
    }
}
