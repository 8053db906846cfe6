/*
 * kotlinx serializer for UserAgentEntry with three elements: id (an int) and name and user_agent
 * (strings), all marked optional. Decoding reads elements in any order, records each one seen in a
 * bitmask, and hands the mask plus the values to UserAgentEntry's four-argument constructor.
 * Encoding writes an element only when the format forces defaults or the value differs from its
 * default.
 */
package unnamed;

import kotlin.random.Random;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class UserAgentEntrySerializer implements GeneratedSerializer {

    public static final UserAgentEntrySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final UserAgentEntrySerializer userAgentEntrySerializer;
        INSTANCE = (userAgentEntrySerializer = new UserAgentEntrySerializer());
        final PluginGeneratedSerialDescriptor pluginDescriptor;
        (pluginDescriptor = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.useragent.model.UserAgentEntry", userAgentEntrySerializer, 3)).addElement("id", true);
        pluginDescriptor.addElement("name", true);
        pluginDescriptor.addElement("user_agent", true);
        descriptor = pluginDescriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // The order must match element indices 0, 1 and 2 as added to the descriptor.
        return new KSerializer[] { IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = UserAgentEntrySerializer.descriptor;
        final CompositeDecoder structure = decoder.beginStructure(descriptor);
        // Bit 0 is id, bit 1 is name and bit 2 is user_agent. Example: input holding only name
        // gives seen = 2, with id left at 0 and userAgent null.
        int seen = 0;
        boolean reading = true;
        String userAgent = null;
        String name = null;
        int id = 0;
    readLoop:
        while (reading) {
            final int index = structure.decodeElementIndex(descriptor);
            handled: {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop. A repeated element
                // simply overwrites the earlier value.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Indexes outside 0 to 2 go to throwUnknownField, and no entry is
                                // built for them.
                                ReportSubmitHandler.throwUnknownField(index);
                                return null;
                            }
                            userAgent = structure.decodeStringElement(descriptor, 2);
                            seen |= 0x4;
                        }
                        else {
                            name = structure.decodeStringElement(descriptor, 1);
                            seen |= 0x2;
                        }
                    }
                    else {
                        id = structure.decodeIntElement(descriptor, 0);
                        seen |= 0x1;
                    }
                    // Leaving the block here skips reading = false, so the loop asks for the next
                    // index.
                    break handled;
                }
                reading = false;
            }
            if (!reading) {
                break readLoop;
            }
        }
        // Runs only after DECODE_DONE, closing the structure that beginStructure opened.
        structure.endStructure(descriptor);
        return new UserAgentEntry(seen, id, name, userAgent);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return UserAgentEntrySerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final UserAgentEntry userAgentEntry = (UserAgentEntry) o;
        final int id = userAgentEntry.entryId;
        final SerialDescriptor descriptor = UserAgentEntrySerializer.descriptor;
        final CompositeEncoder structure = encoder.beginStructure(descriptor);
        // The default id is random, so it is only skipped when it matches a fresh draw
        if (structure.shouldEncodeElementDefault(descriptor, 0) || id != Random.Default.nextInt(1, 16777216)) {
            structure.encodeIntElement(descriptor, 0, id);
        }
        // An empty name is left out unless defaults are forced; user_agent below follows the same
        // rule.
        if (structure.shouldEncodeElementDefault(descriptor, 1) || !CommonUtils.areEqual(userAgentEntry.name, "")) {
            structure.encodeStringElement(descriptor, 1, userAgentEntry.name);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 2) || !CommonUtils.areEqual(userAgentEntry.value, "")) {
            structure.encodeStringElement(descriptor, 2, userAgentEntry.value);
        }
        structure.endStructure(descriptor);
    }
}
