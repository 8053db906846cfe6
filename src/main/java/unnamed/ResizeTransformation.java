/*
 * Transformation holding two ints, a ResourceSource and a ValueProducer, all passed to
 * AbstractTransformation. copyWith builds a new instance with the given source and ints while
 * keeping the same producer.
 */
package unnamed;

public final class ResizeTransformation extends AbstractTransformation {
    public ResizeTransformation(ValueProducer valueProducer, ResourceSource resourceSource, int i, int i2, int i3) {
        // i3 is a default-argument mask: bit value 2 substitutes DefaultContext.INSTANCE for the
        // source, 4 uses -3 for the first int and 8 uses 1 for the second; e.g. a mask of 12
        // passes -3 and 1 along with the given source.
        super((i3 & 4) != 0 ? -3 : i, (i3 & 8) != 0 ? 1 : i2, (i3 & 2) != 0 ? DefaultContext.INSTANCE : resourceSource, valueProducer);
    }

    @Override // unnamed.AbstractTransformation
    public final ValueProducer getValueProducer() {
        return this.valueProducer;
    }

    @Override // unnamed.AbstractTransformation
    public final Transformation copyWith(ResourceSource i, int i2, int i3) {
        // This constructor takes the ints first and the source third, unlike copyWith's parameter
        // order.
        return new ResizeTransformation(i2, i3, i, this.valueProducer);
    }

    public ResizeTransformation(int i, int i2, ResourceSource resourceSource, ValueProducer valueProducer) {
        super(i, i2, resourceSource, valueProducer);
    }
}
