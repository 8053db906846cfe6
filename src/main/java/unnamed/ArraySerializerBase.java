/*
 * Abstract serializer for array-like values that writes each element into a structure described by
 * a DescriptorTable built from the element serializer's descriptor. serialize takes the size,
 * opens the structure, hands every element to writeElements and then closes the structure.
 * deserialize passes the work to decodeValue. The default builder and writer handle boolean
 * arrays, and subclasses such as ByteArrayHolderSerializer override both.
 */
package unnamed;

import java.util.Iterator;

public abstract class ArraySerializerBase extends BaseSerializer {
    public final DescriptorTable table;

    public ArraySerializerBase(ElementSerializer element) {
        super(element);
        // Built once per serializer instance; getDescriptor returns it and every element write
        // passes it with the element's index.
        this.table = new DescriptorTable(element.getDescriptor());
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return this.decodeValue(decoder);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.table;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The size is fixed before the structure opens, and writeElements writes only indices
        // below it.
        int size = this.size(value);
        ValueEncoder structureEncoder = encoder.beginStructure(this.table);
        this.writeElements(structureEncoder, value, size);
        // Closes the structure only after every element has been written into it.
        structureEncoder.endStructure();
    }

    @Override
    public final Object emptyBuilder() {
        return this.createBuilder();
    }

    @Override
    public final Iterator iterator(Object value) {
        // Always throws, so callers must write elements through writeElements, which handles
        // primitive elements without wrapping each one in an object.
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
    }

    public ArrayBuilder createBuilder() {
        // Starts with room for 10 elements, and size 0 means no slot is filled yet.
        boolean[] array = new boolean[10];
        BooleanElementsBuilder builder = new BooleanElementsBuilder();
        builder.array = array;
        builder.size = 0;
        return builder;
    }

    public void writeElements(ValueEncoder encoder, Object value, int size) {
        boolean[] array = (boolean[])value;
        for(int index = 0; index < size; ++index) {
            encoder.writeBooleanElement(this.table, index, array[index]);
        }
    }
}
