/*
 * A mutable holder for one Matcher2, starting as PassThroughModifier.INSTANCE. copy makes a new
 * holder that refers to the same Matcher2 object, not a duplicate of it.
 */
package unnamed;

public final class ValueHolder implements ListSource {

    public Matcher2 value;

    public ValueHolder() {
        this.value = PassThroughModifier.INSTANCE;
    }

    @Override
    public final void setValue(Matcher2 value) {
        this.value = value;
    }

    @Override
    public final Matcher2 getValue() {
        return this.value;
    }

    @Override
    public final ListSource copy() {
        ValueHolder typeChanger = new ValueHolder();
        typeChanger.setValue(this.getValue());
        return typeChanger;
    }
}
