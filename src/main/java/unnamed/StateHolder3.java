/*
 * Mutable holder of one Criterion, starting at DefaultCriterion.INSTANCE; copy gives a new holder
 * that refers to the same Criterion.
 */
package unnamed;

public final class StateHolder3 implements StateHolder {
    public Criterion state = DefaultCriterion.INSTANCE;

    @Override
    public Criterion getState() {
        return this.state;
    }

    @Override
    public void setState(Criterion criterion) {
        this.state = criterion;
    }

    @Override
    public StateHolder copy() {
        StateHolder3 copy = new StateHolder3();
        copy.state = this.state;
        return copy;
    }
}
