/*
 * Keeps field values in a FieldMap behind an immutable flag, and writes single values in protobuf
 * wire format. writeElement chooses the encoding from the field type. Groups are framed by start
 * and end tags; every other type gets one tag carrying the type's wire type, followed by its
 * payload. makeImmutable freezes both this holder and its map. equals compares entry counts first,
 * then key sets, then entries.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream$OutOfSpaceException;

public final class ProtoMapField {
    public static final int DEFAULT_CAPACITY;
    public boolean immutable;
    /**
     * makeImmutable, clone and equals call prepare on this map before reading entryCount.
     */
    public final FieldMap mapData;

    static {
        DEFAULT_CAPACITY = 0;
        new ProtoMapField(0);
    }

    public ProtoMapField() {
        this.mapData = new FieldMap();
    }

    public ProtoMapField(int unused) {
        this.mapData = new FieldMap();
        this.makeImmutable();
        this.makeImmutable();
    }

    public static void writeElement(ProtoWriter output, WireFieldType fieldType, int fieldNumber, Object value) throws CodedOutputStream$OutOfSpaceException {
        // A group cannot use a single tag. Its body is enclosed by a tag with wire type 3 (start
        // group) and one with wire type 4 (end group), both for the same field number.
        if (fieldType == WireFieldType.GROUP) {
            ProtoMessage message = (ProtoMessage) value;
            output.writeTag(fieldNumber, 3);
            ((com.google.protobuf.b) message).q(output);
            output.writeTag(fieldNumber, 4);
        } else {
            output.writeTag(fieldNumber, fieldType.wireType);
            switch (fieldType.ordinal()) {
                case 0:
                    // Doubles and floats are written as their raw IEEE bit patterns, 64 and 32
                    // bits wide, so NaN payloads are kept exactly.
                    output.writeFixed64(Double.doubleToRawLongBits((Double) value));
                    return;
                case 1:
                    output.writeFixed32(Float.floatToRawIntBits((Float) value));
                    return;
                case 2:
                    output.writeUInt64((Long) value);
                    return;
                case 3:
                    output.writeUInt64((Long) value);
                    return;
                case 4:
                    output.writeInt32((Integer) value);
                    return;
                case 5:
                    output.writeFixed64((Long) value);
                    return;
                case 6:
                    output.writeFixed32((Integer) value);
                    return;
                case 7:
                    // A boolean becomes a single byte: 1 for true, 0 for false.
                    output.writeByte((byte) (((Boolean) value).booleanValue() ? 1 : 0));
                    return;
                case 8:
                    // Accepts a ByteSequence, written as its size followed by its bytes, or a
                    // String passed to writeString.
                    if (value instanceof ByteSequence) {
                        ByteSequence bytes = (ByteSequence) value;
                        output.writeUInt32(bytes.size());
                        bytes.writeTo(output);
                    } else {
                        output.writeString((String) value);
                    }
                    break;
                case 9:
                    value = (ProtoMessage) value;
                    ((com.google.protobuf.b) value).q(output);
                    break;
                case 10:
                    value = (ProtoMessage) value;
                    // The value from g(null) is written ahead of the q output; fieldNumber is
                    // reused here, and in case 11, as a scratch variable.
                    fieldNumber = ((com.google.protobuf.b) value).g(null);
                    output.writeUInt32(fieldNumber);
                    ((com.google.protobuf.b) value).q(output);
                    break;
                case 11:
                    if (value instanceof ByteSequence) {
                        ByteSequence bytes = (ByteSequence) value;
                        output.writeUInt32(bytes.size());
                        bytes.writeTo(output);
                    } else {
                        // A plain byte array is written as its length followed by bytes 0 to
                        // length.
                        byte[] byteArray = (byte[]) value;
                        fieldNumber = byteArray.length;
                        output.writeUInt32(fieldNumber);
                        output.writeBytes(byteArray, 0, fieldNumber);
                    }
                    break;
                case 12:
                    output.writeUInt32((Integer) value);
                    break;
                case 13:
                    // An enum is written by its number, so a ProtoEnum and its plain Integer
                    // number produce the same bytes.
                    if (value instanceof ProtoEnum) {
                        output.writeInt32(((ProtoEnum) value).getNumber());
                    } else {
                        output.writeInt32((Integer) value);
                    }
                    break;
                case 14:
                    output.writeFixed32((Integer) value);
                    break;
                case 15:
                    output.writeFixed64((Long) value);
                    break;
                case 16:
                    // ZigZag encoding of a signed int.
                    fieldNumber = (Integer) value;
                    // Example: -1 gives (-2) ^ (-1) = 1, 1 gives 2 ^ 0 = 2, and -2 gives (-4) ^
                    // (-1) = 3, so small values of either sign stay small.
                    output.writeUInt32(fieldNumber << 1 ^ fieldNumber >> 31);
                    break;
                case 17:
                    // ZigZag encoding of a signed long.
                    long longValue = (Long) value;
                    // Same mapping with 64-bit shifts; shifting right by 63 gives all ones for a
                    // negative value and zero otherwise.
                    output.writeUInt64(longValue << 1 ^ longValue >> 63);
                    break;
            }

        }
    }

    /**
     * Runs once: the holder's flag is set last, after the map is marked immutable, so later calls
     * return immediately.
     */
    public final void makeImmutable() {
        FieldMap map;
        if (!this.immutable) {
            map = this.mapData;
            map.prepare();
            if (map.entryCount > 0) {
                map.firstEntry();
                throw null;
            }

            if (!map.immutable) {
                map.prepare();
                Object[] entries = map.entries;
                if (entries != null && map.entryCount > 0) {
                    throw ErrorFactory.toThrowable(entries[0]);
                }

                map.immutable = true;
            }

            this.immutable = true;
        }
    }

    public final Object clone() {
        // With an empty map, the copy is a fresh holder that is not flagged immutable.
        ProtoMapField copy = new ProtoMapField();
        FieldMap map = this.mapData;
        map.prepare();
        if (map.entryCount > 0) {
            map.firstEntry();
            throw null;
        } else {
            return copy;
        }
    }

    public final boolean equals(Object other) {
        // Checks go from cheapest to most costly: identity, type, entry count, key set, then
        // entries. Two holders with empty maps are equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof ProtoMapField)) {
            return false;
        } else {
            FieldMap otherMap = ((ProtoMapField) other).mapData;
            FieldMap map = this.mapData;
            map.prepare();
            int count = map.entryCount;
            otherMap.prepare();
            if (count != otherMap.entryCount) {
                return false;
            } else if (!map.keySet().equals(otherMap.keySet())) {
                return false;
            } else {
                EntryIterator entries = (EntryIterator) ((EntrySetView) map.entrySet()).iterator();
                if (entries.hasNext()) {
                    entries.next();
                    throw null;
                }

                return true;
            }
        }
    }

    public final int hashCode() {
        return this.mapData.hashCode();
    }
}
