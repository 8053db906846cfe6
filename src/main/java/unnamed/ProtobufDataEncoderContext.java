/*
 * Writes objects in protobuf wire format to the current output stream. Every write looks up the
 * field number in the field's `Protobuf` annotation, writes a tag made of that number shifted left
 * by 3 and ORed with a wire type, and then writes the payload. `encodeObject` dispatches on
 * runtime type. Strings and byte arrays become length-delimited fields, and collections become
 * repeated fields. Maps become repeated key/value messages, and numbers become varints or
 * fixed-width values. Other objects go to registered object or value encoders, enum numbering, or
 * the fallback encoder. Nested messages are encoded twice: first into a counting stream to learn
 * the length prefix, then into the real stream. While measuring, the shared `out` field is swapped
 * and then restored.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufDataEncoderContext implements ObjectEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * The key and value descriptors carry field numbers 1 and 2, the layout used for each map
     * entry message.
     */
    public static final FieldDescriptor KEY_FIELD_DESCRIPTOR;
    public static final FieldDescriptor VALUE_FIELD_DESCRIPTOR;
    /**
     * Used by `encodeObject` as the encoder for every map entry, which `encodeNested` then frames
     * as a nested message.
     */
    public static final NoOpEncoder NO_OP_ENCODER;
    /**
     * Used when no registered encoder matches the exact class and the object is not an enum.
     */
    public final ObjectEncoder fallbackEncoder;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    /**
     * A single instance shared by every value-encoder call. Its `packed`, `field` and
     * `skipDefault` fields are overwritten before each use.
     */
    public final FieldEncodingContext fieldEncodingContext = new FieldEncodingContext(this);
    /**
     * The destination for all writes. `encodeNested` points it at a counting stream while
     * measuring and then restores it.
     */
    public OutputStream out;

    static {
        ProtobufTagConfig keyTag = new ProtobufTagConfig(1);
        Map keyAnnotations = new HashMap();
        keyAnnotations.put(Protobuf.class, keyTag);
        KEY_FIELD_DESCRIPTOR = new FieldDescriptor("key", Collections.unmodifiableMap(new HashMap(keyAnnotations)));
        ProtobufTagConfig valueTag = new ProtobufTagConfig(2);
        Map valueAnnotations = new HashMap();
        valueAnnotations.put(Protobuf.class, valueTag);
        VALUE_FIELD_DESCRIPTOR = new FieldDescriptor("value", Collections.unmodifiableMap(new HashMap(valueAnnotations)));
        NO_OP_ENCODER = new NoOpEncoder(1);
    }

    public ProtobufDataEncoderContext(ByteArrayOutputStream outputStream, HashMap objectEncoders, HashMap valueEncoders, ObjectEncoder fallbackEncoder) {
        this.out = outputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * A missing annotation is an `EncodingException`, so every field written through here must
     * carry a `Protobuf` config.
     */
    public static int getFieldNumber(FieldDescriptor field) {
        Protobuf annotation = (Protobuf) field.annotations.get(Protobuf.class);
        if (annotation != null) {
            return ((ProtobufTagConfig) annotation).number;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object object) throws IOException {
        encodeObject(field, object, true);
        return this;
    }

    public final void encodeDouble(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
        // With `skipDefault`, zero is omitted. Because -0.0 == 0.0 in Java, negative zero is
        // omitted too.
        if (skipDefault && value == 0.0d) {
            return;
        }
        // Wire type 1 is fixed 64-bit. For field 3 the tag is (3 << 3) | 1 = 25, followed by 8
        // little-endian bytes.
        writeVarint32((getFieldNumber(field) << 3) | 1);
        out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    public final void encodeVarintField(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        Protobuf annotation = (Protobuf) field.annotations.get(Protobuf.class);
        if (annotation != null) {
            // Wire type 0 is varint, so the tag is just the number shifted. For example, field 2
            // gives tag 16.
            writeVarint32(((ProtobufTagConfig) annotation).number << 3);
            writeVarint32(value);
            return;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        encodeVarintField(field, value ? 1 : 0, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        encodeVarintField(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        encodeDouble(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        // Zero longs are always skipped here, because this overload has no `skipDefault` flag.
        if (value == 0) {
            return this;
        }
        Protobuf annotation = (Protobuf) field.annotations.get(Protobuf.class);
        if (annotation != null) {
            writeVarint32(((ProtobufTagConfig) annotation).number << 3);
            writeVarint64(value);
            return this;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    public final void encodeObject(FieldDescriptor field, Object object, boolean skipDefault) throws IOException {
        // A null object writes nothing at all, even when `skipDefault` is false.
        if (object != null) {
            if (object instanceof CharSequence) {
                CharSequence charSequence = (CharSequence) object;
                // The length prefix counts UTF-8 bytes, not characters. For example, "é" is one
                // char but a 2-byte payload.
                if (!skipDefault || charSequence.length() != 0) {
                    writeVarint32((getFieldNumber(field) << 3) | 2);
                    byte[] bytes = charSequence.toString().getBytes(UTF_8);
                    writeVarint32(bytes.length);
                    out.write(bytes);
                    return;
                }
            } else if (object instanceof Collection) {
                // Elements are written with `skipDefault` false, so zeros and empty strings inside
                // a repeated field still appear and the element count is kept.
                for (Object element : (Collection) object) {
                    encodeObject(field, element, false);
                }
            } else if (object instanceof Map) {
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) object).entrySet()) {
                    // Each entry becomes a nested message under the map's own field number.
                    // Passing false keeps even entries that encode to nothing.
                    encodeNested(NO_OP_ENCODER, field, entry, false);
                }
            } else if (object instanceof Double) {
                encodeDouble(field, ((Double) object).doubleValue(), skipDefault);
            } else if (object instanceof Float) {
                float floatValue = ((Float) object).floatValue();
                if (!skipDefault || floatValue != 0.0f) {
                    // Wire type 5 is fixed 32-bit, followed by the float's 4 little-endian bytes.
                    // `Double` and `Float` are tested before `Number`, so they never reach the
                    // varint branch.
                    writeVarint32((getFieldNumber(field) << 3) | 5);
                    out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                    return;
                }
            } else if (object instanceof Number) {
                long longValue = ((Number) object).longValue();
                if (!skipDefault || longValue != 0) {
                    Protobuf annotation = (Protobuf) field.annotations.get(Protobuf.class);
                    if (annotation != null) {
                        // Other `Number` types, such as `Integer`, `Long` and `Short`, are widened
                        // to long and written as varint64. A negative value therefore takes 10
                        // bytes.
                        writeVarint32(((ProtobufTagConfig) annotation).number << 3);
                        writeVarint64(longValue);
                        return;
                    }
                    throw new EncodingException("Field has no @Protobuf config");
                }
            } else if (object instanceof Boolean) {
                encodeVarintField(field, ((Boolean) object).booleanValue() ? 1 : 0, skipDefault);
            } else if (object instanceof byte[]) {
                byte[] byteArray = (byte[]) object;
                if (!skipDefault || byteArray.length != 0) {
                    writeVarint32((getFieldNumber(field) << 3) | 2);
                    writeVarint32(byteArray.length);
                    out.write(byteArray);
                    return;
                }
            } else {
                // The lookup uses the exact runtime class, so a subclass does not pick up an
                // encoder registered for its superclass. Object encoders are tried before value
                // encoders.
                ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(object.getClass());
                if (objectEncoder != null) {
                    encodeNested(objectEncoder, field, object, skipDefault);
                    return;
                }
                ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(object.getClass());
                if (valueEncoder != null) {
                    FieldEncodingContext context = fieldEncodingContext;
                    // The shared context is reset on each call so that settings from an earlier
                    // value encoding do not leak into this one.
                    context.packed = false;
                    context.field = field;
                    context.skipDefault = skipDefault;
                    valueEncoder.encode(object, context);
                    return;
                }
                if (object instanceof ProtoEnum) {
                    // Enum values always pass `skipDefault` true regardless of the caller. An enum
                    // whose number or ordinal is 0 is therefore dropped, even inside a collection.
                    encodeVarintField(field, ((ProtoEnum) object).number, true);
                } else if (object instanceof Enum) {
                    encodeVarintField(field, ((Enum) object).ordinal(), true);
                } else {
                    encodeNested(fallbackEncoder, field, object, skipDefault);
                }
            }
        }
    }

    // Measures the encoded size first, then writes the length-delimited message.
    public final void encodeNested(ObjectEncoder objectEncoder, FieldDescriptor field, Object object, boolean skipDefault) throws IOException {
        // The first pass only measures. Its bytes go to this stream and its `count` becomes the
        // length prefix.
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        countingOutputStream.count = 0L;
        long size;
        try {
            // The real stream is restored in `finally`, so an exception thrown by the encoder
            // still leaves `out` pointing at it.
            OutputStream oldOut = out;
            out = countingOutputStream;
            try {
                objectEncoder.encode(object, this);
            } finally {
                out = oldOut;
            }
            size = countingOutputStream.count;
        } catch (Throwable error) {
            try {
                countingOutputStream.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        countingOutputStream.close();
        // A nested message that encodes to zero bytes is omitted entirely when `skipDefault` is
        // set.
        if (skipDefault && size == 0) {
            return;
        }
        writeVarint32((getFieldNumber(field) << 3) | 2);
        // The count is a long, so the length is written as varint64. For example, a 300-byte
        // message is prefixed with 0xAC 0x02.
        writeVarint64(size);
        // The encoder runs a second time against the real stream. It must produce the same bytes
        // as the measuring pass, or the length prefix will not match the payload.
        objectEncoder.encode(object, this);
    }

    public final void writeVarint32(int value) throws IOException {
        // Emits 7 bits per byte, lowest first, with the high bit marking continuation. `value &
        // -128` tests for bits above the low seven. For 300, the first byte is 44 | 128 = 172, the
        // value shifts to 2, and the last byte is 2.
        while ((value & -128) != 0) {
            out.write((value & 127) | 128);
            // The unsigned shift makes negative ints end after 5 bytes instead of looping on the
            // sign bit.
            value >>>= 7;
        }
        out.write(value & 127);
    }

    public final void writeVarint64(long value) throws IOException {
        // Same scheme as the 32-bit writer, but over 64 bits, so a negative long takes 10 bytes.
        while (((-128) & value) != 0) {
            out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        out.write(((int) value) & 127);
    }
}
