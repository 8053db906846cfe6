/*
 * Holds protobuf extension fields in a HybridSortedMap and writes single field values in protobuf
 * wire format. writeField emits a tag and then the value, encoded according to its field type.
 * makeImmutable freezes nested message values and then the map itself. equals and hashCode
 * delegate to the map, and a static initializer builds one frozen empty instance through the int
 * constructor.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedOutputStream$OutOfSpaceException;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ExtensionHolder {
    /**
     * Assigned 0 in the static initializer.
     */
    public static final int ZERO_VALUE;
    public final HybridSortedMap fields;
    /**
     * Set once makeImmutable finishes, after which further calls return at once.
     */
    public boolean immutable;

    /**
     * Writes a single field value, including its tag, to the writer.
     */
    public static void writeField(
            ProtoWriter writer, FieldType fieldType, int fieldNumber, Object value)
            throws CodedOutputStream$OutOfSpaceException {
        // Groups carry no length prefix: the body sits between a start tag and an end tag with the
        // same field number. In the protobuf wire format, field 5 gives tags (5<<3)|3 = 43 and
        // (5<<3)|4 = 44.
        if (fieldType == FieldType.GROUP) {
            MessageLite group = (MessageLite) value;
            // 3 and 4 are the start-group and end-group wire types
            writer.writeTag(fieldNumber, 3);
            ((androidx.datastore.preferences.protobuf.d) group).k(writer);
            writer.writeTag(fieldNumber, 4);
            return;
        }
        // Every other type gets one tag with the type's own wire type, and the switch then writes
        // the payload with no further tag.
        writer.writeTag(fieldNumber, fieldType.wireType);
        // Cases are chosen by the ordinal of FieldType, so reordering that enum's constants
        // changes which encoding each type gets.
        switch (fieldType.ordinal()) {
            case 0:
                // Raw bits are used, so NaN payloads are written exactly as stored.
                writer.writeFixed64NoTag(Double.doubleToRawLongBits((Double) value));
                break;
            case 1:
                writer.writeFixed32NoTag(Float.floatToRawIntBits((Float) value));
                break;
            case 2:
                writer.writeUInt64NoTag((Long) value);
                break;
            case 3:
                writer.writeUInt64NoTag((Long) value);
                break;
            case 4:
                writer.writeInt32NoTag((Integer) value);
                break;
            case 5:
                writer.writeFixed64NoTag((Long) value);
                break;
            case 6:
                writer.writeFixed32NoTag((Integer) value);
                break;
            case 7:
                // A boolean is written as the single byte 1 or 0.
                writer.writeRawByte((Boolean) value ? (byte) 1 : (byte) 0);
                break;
            case 8:
                // This type accepts either an already built ByteString or a String.
                if (value instanceof ByteString) {
                    writer.writeBytesNoTag((ByteString) value);
                } else {
                    writer.writeStringNoTag((String) value);
                }
                break;
            case 9:
                ((androidx.datastore.preferences.protobuf.d) (MessageLite) value).k(writer);
                break;
            case 10: {
                MessageLite message = (MessageLite) value;
                // Unlike case 9, an unsigned varint taken from the message's a(null) is written
                // before the body.
                writer.writeUInt32NoTag(((androidx.datastore.preferences.protobuf.d) message).a(null));
                ((androidx.datastore.preferences.protobuf.d) message).k(writer);
                break;
            }
            case 11:
                if (value instanceof ByteString) {
                    writer.writeBytesNoTag((ByteString) value);
                } else {
                    // A raw byte array gets a varint count and then its bytes; three bytes write 3
                    // followed by those three bytes.
                    byte[] bytes = (byte[]) value;
                    int count = bytes.length;
                    writer.writeUInt32NoTag(count);
                    writer.write(bytes, 0, count);
                }
                break;
            case 12:
                writer.writeUInt32NoTag((Integer) value);
                break;
            case 13:
                writer.writeInt32NoTag((Integer) value);
                break;
            case 14:
                writer.writeFixed32NoTag((Integer) value);
                break;
            case 15:
                writer.writeFixed64NoTag((Long) value);
                break;
            case 16: {
                // ZigZag encoding
                int intValue = (Integer) value;
                // ZigZag maps -1 to 1, 1 to 2 and -2 to 3. For -1, (-1 << 1) is -2 and (-1 >> 31)
                // is -1, and -2 ^ -1 is 1.
                writer.writeUInt32NoTag((intValue << 1) ^ (intValue >> 31));
                break;
            }
            case 17: {
                // ZigZag encoding
                long longValue = (Long) value;
                // The same mapping for longs; the arithmetic shift by 63 copies the sign bit into
                // every bit.
                writer.writeUInt64NoTag((longValue << 1) ^ (longValue >> 63));
                break;
            }
            // Ordinals beyond 17 write only the tag.
            default:
                break;
        }
    }

    public ExtensionHolder() {
        fields = HybridSortedMap.newEmpty();
    }

    public final void makeImmutable() {
        if (immutable) {
            return;
        }
        HybridSortedMap fields = this.fields;
        int length = fields.entries.size();
        // Each nested message value is frozen through its schema from SchemaRegistry, and then its
        // g() is called.
        for (int i = 0; i < length; i++) {
            Map.Entry entry = fields.getEntryAt(i);
            if (entry.getValue() instanceof androidx.datastore.preferences.protobuf.d) {
                androidx.datastore.preferences.protobuf.d message = (androidx.datastore.preferences.protobuf.d) entry.getValue();
                SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                message.g();
            }
        }
        if (!fields.immutable) {
            // Keys here never have the descriptor type this step expects
            if (fields.entries.size() > 0) {
                fields.getEntryAt(0).getKey().getClass();
                throw new ClassCastException();
            }
            Iterator iterator = fields.getOverflowEntries().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getKey().getClass();
                throw new ClassCastException();
            }
        }
        if (!fields.immutable) {
            // Overflow maps are wrapped read-only, with empty ones replaced by the shared empty
            // map. The map is then flagged so this step runs only once.
            fields.overflowEntries = fields.overflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.overflowEntries);
            fields.descendingOverflowEntries = fields.descendingOverflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.descendingOverflowEntries);
            fields.immutable = true;
        }
        this.immutable = true;
    }

    static {
        ZERO_VALUE = 0;
        new ExtensionHolder(0);
    }

    /**
     * The int argument is ignored. The map starts empty and is frozen at once; the second
     * makeImmutable call returns early because the flag is already set.
     */
    public ExtensionHolder(int dummy) {
        this.fields = HybridSortedMap.newEmpty();
        makeImmutable();
        makeImmutable();
    }

    @Override
    public final Object clone() {
        ExtensionHolder clone = new ExtensionHolder();
        HybridSortedMap fields = this.fields;
        // Only an empty map can be cloned; any present entry fails
        if (fields.entries.size() <= 0) {
            Iterator iterator = fields.getOverflowEntries().iterator();
            if (!iterator.hasNext()) {
                return clone;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            throw new ClassCastException();
        }
        Map.Entry entry = fields.getEntryAt(0);
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ExtensionHolder)) {
            return false;
        }
        ExtensionHolder other = (ExtensionHolder) object;
        // Equality and hash depend only on the field map, not the immutable flag, so a frozen and
        // an unfrozen holder with the same entries are equal.
        return fields.equals(other.fields);
    }

    @Override
    public final int hashCode() {
        return fields.hashCode();
    }
}
