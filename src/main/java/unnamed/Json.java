/*
 * Base for a JSON format that holds its configuration, serializer module and a cache, and converts
 * values to and from strings. Decoding reads the whole string through one lexer and a streaming
 * decoder. Encoding writes into a char buffer taken from a shared pool and gives it back on every
 * path. Default is a shared instance with an empty module.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.internal.StreamingJsonDecoder;
import kotlinx.serialization.json.internal.WriteMode;

public abstract class Json
{
    public static final DefaultJson Default = new DefaultJson(
            new JsonConfiguration(false, false, false, true, "    ", false, "type", true, 3, true, 400),
            SerializersModules.EMPTY);
    public final JsonConfiguration configuration;
    public final KeyedCache schemaCache;
    public final SerializersModule serializersModule;

    public Json(JsonConfiguration configuration, SerializersModule serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        this.schemaCache = new KeyedCache((byte) 13);
    }

    public final Object decodeFromString(KSerializer deserializer, String str) {
        JsonLexer input = ContentHelper.forString(this, str);
        SerialDescriptor descriptor = deserializer.getDescriptor();
        WriteMode mode = WriteMode.OBJ;
        // Decoding starts in object mode, using the deserializer's own descriptor.
        Object result = new StreamingJsonDecoder(this, mode, input, descriptor, null).decodeSerializableValue(deserializer);
        // finish is reached only after decoding returns; a decode that throws skips it.
        input.finish();
        return result;
    }

    public final String encodeToString(KSerializer serializer, Object value) {
        CharBufferWriter composer = new CharBufferWriter((byte) 5);
        CharBufferPool charPool = CharBufferPools.SHARED;
        int bufferSize = 128;
        // 128 is the buffer size requested from the pool.
        char[] buffer = charPool.take(bufferSize);
        composer.buffer = buffer;
        try {
            JsonWriting.encodeByWriter(this, composer, serializer, value);
            return composer.toString();
        } finally {
            // The buffer is read back from the composer rather than from the local, so the array
            // the composer holds at the end is released, whether encoding succeeded or threw.
            char[] fb = (char[]) composer.buffer;
            CharBufferPools.SHARED.release(fb);
        }
    }
}
