/*
 * Read-side interface for decoding primitives, strings and deserializer-driven values, with calls
 * that take a SchemaNode to read a descriptor, an element index or a nested reader.
 */
package unnamed;

public interface ValueReader {
    float readFloat();

    wi0 readDescriptor(SchemaNode schemaNode);

    int readElementIndex(SchemaNode schemaNode);

    double readDouble();

    Object readValue(ro2 deserializer);

    long readLong();

    boolean readBoolean();

    boolean readFlag();

    char readChar();

    int readInt();

    byte readByte();

    ValueReader readNested(SchemaNode schemaNode);

    short readShort();

    String readString();
}
