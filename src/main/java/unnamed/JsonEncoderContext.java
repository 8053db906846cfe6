/*
 * Streams Java values as JSON through a wrapped android.util.JsonWriter, choosing how to write
 * each value. encode tests in a fixed order: null, Number, arrays (byte arrays become Base64
 * strings), Collections, Maps, per-class object encoders, per-class value encoders, enums, and
 * last the fallback encoder. Object and value encoders receive this same context, so they write
 * back through writeObject and the typed write methods. Those methods write a field name and then
 * a value, or recurse into encode. Every write goes to the one writer, so the JSON nests in the
 * order the calls are made.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonEncoderContext implements FieldWriter, ValueWriter {
    /**
     * The constructor sets this to true and it is final, so the check in ensureOpen never fails
     * for an instance of this class.
     */
    public final boolean closed;
    public final ObjectEncoder fallbackEncoder;
    /**
     * When true, encodeNamed drops a null field entirely, name included. When false, it writes the
     * name followed by a JSON null.
     */
    public final boolean ignoreNullValues;
    /**
     * Looked up by the value's exact runtime class, so a subclass of a registered class does not
     * match and moves on to the later checks.
     */
    public final Map objectEncoders;
    public final JsonWriter writer;
    public final Map valueEncoders;

    public JsonEncoderContext(Writer writer, HashMap objectEncoders, HashMap valueEncoders, FallbackObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.closed = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final FieldWriter writeObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        // An object-valued field goes through encodeNamed, so both the null rule and the full type
        // dispatch in encode apply to it.
        encodeNamed(obj, fieldDescriptor.name);
        return this;
    }

    @Override
    public final ValueWriter value(String value) throws IOException {
        ensureOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueWriter value(boolean value) throws IOException {
        ensureOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final FieldWriter writeBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        String name = fieldDescriptor.name;
        ensureOpen();
        // The name has to be written before the value, because inside an object JsonWriter pairs
        // each value with the last name written.
        this.writer.name(name);
        ensureOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final FieldWriter writeInt(FieldDescriptor fieldDescriptor, int i) throws IOException {
        String name = fieldDescriptor.name;
        ensureOpen();
        this.writer.name(name);
        ensureOpen();
        // The int is widened to long because JsonWriter has no int overload.
        this.writer.value((long) i);
        return this;
    }

    @Override
    public final FieldWriter writeDouble(FieldDescriptor fieldDescriptor, double d) throws IOException {
        String name = fieldDescriptor.name;
        ensureOpen();
        this.writer.name(name);
        ensureOpen();
        this.writer.value(d);
        return this;
    }

    @Override
    public final FieldWriter writeLong(FieldDescriptor fieldDescriptor, long value) throws IOException {
        String name = fieldDescriptor.name;
        ensureOpen();
        this.writer.name(name);
        ensureOpen();
        this.writer.value(value);
        return this;
    }

    public final JsonEncoderContext encode(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        // This is the only null check, so null elements inside arrays and collections also come
        // out as JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        } else if (obj instanceof Number) {
            // Any Number subclass is written with value(Number) here, before any encoder
            // registered for its class is looked up.
            jsonWriter.value((Number) obj);
            return this;
        } else if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                ensureOpen();
                // Flag 2 is Base64.NO_WRAP, so the output has no line breaks. The bytes become a
                // single JSON string, not an array of numbers.
                jsonWriter.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            // Every other kind of array opens a JSON array here and closes it after its elements,
            // so these two calls must stay paired around all the branches below.
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int i : (int[]) obj) {
                    jsonWriter.value((long) i);
                }
            } else if (obj instanceof long[]) {
                for (long l : (long[]) obj) {
                    ensureOpen();
                    jsonWriter.value(l);
                }
            } else if (obj instanceof double[]) {
                for (double d : (double[]) obj) {
                    jsonWriter.value(d);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean flag : (boolean[]) obj) {
                    jsonWriter.value(flag);
                }
            } else if (obj instanceof Number[]) {
                for (Number number : (Number[]) obj) {
                    encode(number);
                }
            } else {
                // Object arrays recurse into encode for each element, so nested arrays, lists and
                // maps nest in the output.
                for (Object element : (Object[]) obj) {
                    encode(element);
                }
            }
            jsonWriter.endArray();
            return this;
        } else if (obj instanceof Collection) {
            jsonWriter.beginArray();
            // Elements are written in the collection's iteration order, so the order for a set
            // depends on its implementation.
            for (Object item : (Collection) obj) {
                encode(item);
            }
            jsonWriter.endArray();
            return this;
        } else if (obj instanceof Map) {
            jsonWriter.beginObject();
            // Each entry is written as a named field, so map values get the same null handling as
            // object fields.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    encodeNamed(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    // The exception comes from the (String) cast on the key. A non-String key,
                    // such as an Integer, stops encoding with an EncodingException that keeps the
                    // cast failure as its cause.
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        } else {
            // Numbers, arrays, Collections and Maps are handled before this lookup, so an encoder
            // registered for one of those classes is never consulted.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                // An object encoder only writes fields into this context, so the object braces are
                // opened and closed here around its call.
                jsonWriter.beginObject();
                objectEncoder.encode(obj, this);
                jsonWriter.endObject();
                return this;
            }
            ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                // A value encoder writes one plain value, so no braces are added around it.
                valueEncoder.encode(obj, this);
                return this;
            } else if (obj instanceof Enum) {
                // An enum that implements IntEnum is written as its number, so a getValue of 3
                // gives 3. Any other enum is written as its constant name.
                if (obj instanceof IntEnum) {
                    final int value = ((IntEnum) obj).getValue();
                    ensureOpen();
                    jsonWriter.value((long) value);
                    return this;
                }
                final String name = ((Enum) obj).name();
                ensureOpen();
                jsonWriter.value(name);
                return this;
            } else {
                // The fallback encoder takes whatever is left and, like the object encoders, is
                // wrapped in braces here.
                jsonWriter.beginObject();
                this.fallbackEncoder.encode(obj, this);
                jsonWriter.endObject();
                return this;
            }
        }
    }

    /**
     * Example: with ignoreNullValues true, a null value for field x adds nothing to the output.
     * With it false, the output gains "x":null.
     */
    public final JsonEncoderContext encodeNamed(Object obj, String name) throws IOException {
        if (this.ignoreNullValues) {
            if (obj != null) {
                ensureOpen();
                this.writer.name(name);
                encode(obj);
            }
            return this;
        }
        ensureOpen();
        this.writer.name(name);
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        encode(obj);
        return this;
    }

    public final void ensureOpen() {
        if (!this.closed) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
