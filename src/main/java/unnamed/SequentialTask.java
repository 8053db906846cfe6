/*
 * Runs two tasks in order; the finally block makes the second run even when the first throws,
 * after which the first's exception still propagates, unless the second throws its own, which
 * replaces it.
 */
package unnamed;

public final class SequentialTask extends AbstractTokenHolder {
    public final AbstractTokenHolder first;
    public final AbstractTokenHolder second;

    public SequentialTask(AbstractTokenHolder first, AbstractTokenHolder second) {
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.AbstractTokenHolder
    public final void run() {
        AbstractTokenHolder firstTask = this.first;
        AbstractTokenHolder secondTask = this.second;
        try {
            firstTask.run();
        } finally {
            secondTask.run();
        }
    }
}
