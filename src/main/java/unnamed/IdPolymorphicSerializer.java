package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonDecodingException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonNull;

/**
 * Chooses the concrete action serializer from the integer "id" field of a JSON object. Reading
 * needs a JSON decoder, because the input is parsed into a tree before a serializer is chosen.
 */
public final class IdPolymorphicSerializer implements KSerializer {

    public static final IdPolymorphicSerializer INSTANCE = new IdPolymorphicSerializer();

    public final KClass baseClass = KClassFactory.forClass(MenuCompanion.class);
    /**
     * Named after the content-polymorphic pattern with the base class's simple name. The kind is
     * POLYMORPHIC and it has no element descriptors.
     */
    public final SerialDescriptorImpl descriptor =
            SerialDescriptors.buildSerialDescriptor(
                    "JsonContentPolymorphicSerializer<" + baseClass.getSimpleName() + ">",
                    SerialKinds.POLYMORPHIC,
                    new SerialDescriptor[0]);


    @Override
    public final Object deserialize(Decoder decoder) {
        // The whole element is read into a tree first, so "id" can be inspected and the same tree
        // then decoded by the chosen serializer.
        JsonDecoder jsonInput = JsonDecoders.asJsonDecoder(decoder);
        JsonElement tree = jsonInput.decodeJsonElement();

        if(tree instanceof JsonObject) {
            // A missing "id" gives null, which fails the primitive check below.
            JsonElement typeTag = (JsonElement) ((JsonObject) tree).get("id");
            if(typeTag instanceof JsonPrimitive) {
                Integer val = null;
                try {
                    Long l = JsonElementsKt.getLong((JsonPrimitive) typeTag);
                    // Only ids in int range are kept. For example, 3000000000 leaves val null and
                    // is reported as "must be int".
                    if(l != null && -2147483648L <= l) {
                        if(l <= 0x7FFFFFFFL) {
                            val = (int) (long) l;
                        }
                    }
                } catch(JsonDecodingException e) {
                    // a non-numeric id is reported below
                }
                if(val != null) {
                    // Called only for its effect; the returned value is not used.
                    ActionFactories.instance.getValue();
                    KSerializer deserializer;
                    // Several ids share one serializer: 9 to 12 all map to EnumToggleAction, and
                    // BoolEnumAction is reached from several case groups. Every id not listed,
                    // including negative ones, falls to SimpleAction, so an unknown id never fails
                    // here.
                    switch(val) {
                        case 1: {
                            deserializer = TripleEnumAction.Companion.serializer();
                            break;
                        }
                        case 3: {
                            deserializer = BoolToggleAction.Companion.serializer();
                            break;
                        }
                        case 9:
                        case 10:
                        case 11:
                        case 12: {
                            deserializer = EnumToggleAction.Companion.serializer();
                            break;
                        }
                        case 15: {
                            deserializer = IntAction.Companion.serializer();
                            break;
                        }
                        case 33: {
                            deserializer = EnumSingleAction.Companion.serializer();
                            break;
                        }
                        case 36: {
                            deserializer = StringEnumAction.Companion.serializer();
                            break;
                        }
                        case 37: {
                            deserializer = TranslateAction.Companion.serializer();
                            break;
                        }
                        case 38: {
                            deserializer = DualBoolAction.Companion.serializer();
                            break;
                        }
                        case 39: {
                            deserializer = CloseTabAction.Companion.serializer();
                            break;
                        }
                        case 42:
                        case 43: {
                            deserializer = CheckboxAction.Companion.serializer();
                            break;
                        }
                        case 13: {
                            deserializer = PageScrollAction.Companion.serializer();
                            break;
                        }
                        case 21:
                        case 22:
                        case 24:
                        case 70:
                        case 75:
                        case 154:
                        case 161:
                        case 176: {
                            deserializer = BoolEnumAction.Companion.serializer();
                            break;
                        }
                        case 51:
                        case 52: {
                            deserializer = EnumBoolPairAction.Companion.serializer();
                            break;
                        }
                        case 53: {
                            deserializer = PasteGoAction.Companion.serializer();
                            break;
                        }
                        case 126: {
                            deserializer = CustomIconAction.Companion.serializer();
                            break;
                        }
                        case 25: {
                            deserializer = BoolAction.Companion.serializer();
                            break;
                        }
                        case 54:
                        case 55:
                        case 56:
                        case 101: {
                            deserializer = ResetAction.Companion.serializer();
                            break;
                        }
                        case 72:
                        case 73: {
                            deserializer = BoolEnumAction.Companion.serializer();
                            break;
                        }
                        case 83:
                        case 84:
                        case 85:
                        case 107:
                        case 119:
                        case 167:
                        case 172: {
                            deserializer = ImportAction.Companion.serializer();
                            break;
                        }
                        case 86:
                        case 81:
                        case 82: {
                            deserializer = BoolEnumAction.Companion.serializer();
                            break;
                        }
                        case 87: {
                            deserializer = MainMenuAction.Companion.serializer();
                            break;
                        }
                        case 88: {
                            deserializer = CustomMenuAction.Companion.serializer();
                            break;
                        }
                        case 89: {
                            deserializer = QuitAction.Companion.serializer();
                            break;
                        }
                        case 148:
                        case 149: {
                            deserializer = NullableIntAction.Companion.serializer();
                            break;
                        }
                        case 130: {
                            deserializer = PermissionAction.Companion.serializer();
                            break;
                        }
                        case 140:
                        case 150:
                        case 151:
                        case 168:
                        case 170: {
                            deserializer = BoolEnumAction.Companion.serializer();
                            break;
                        }
                        case 141: {
                            deserializer = ExternalAppAction.Companion.serializer();
                            break;
                        }
                        case 174: {
                            deserializer = OpenAction.Companion.serializer();
                            break;
                        }
                        case 169: {
                            deserializer = ExportAction.Companion.serializer();
                            break;
                        }
                        case 92: {
                            deserializer = CustomAction.Companion.serializer();
                            break;
                        }
                        case 93: {
                            deserializer = VibrateAction.Companion.serializer();
                            break;
                        }
                        case 94: {
                            deserializer = TextAction.Companion.serializer();
                            break;
                        }
                        // Fallback for every id without its own case.
                        default: {
                            deserializer = SimpleAction.Companion.serializer();
                        }
                    }
                    // decode the already parsed tree with the serializer chosen for the id
                    Json json = jsonInput.getJson();
                    AbstractJsonTreeDecoder treeDecoder;
                    if(tree instanceof JsonObject) {
                        // The chosen serializer's descriptor drives decoding of the object already
                        // parsed above.
                        treeDecoder = new JsonTreeDecoder(json, (JsonObject) tree, deserializer.getDescriptor(), null, 16);
                    } else if(tree instanceof JsonArray) {
                        treeDecoder = new JsonTreeListDecoder(json, (JsonArray) tree);
                    } else {
                        if(!(tree instanceof JsonLiteral) && !tree.equals(JsonNull.INSTANCE)) {
                            WhenErrors.noBranchMatched();
                            return null;
                        }
                        treeDecoder = new JsonPrimitiveDecoder(json, (JsonPrimitive) tree, null);
                    }
                    return treeDecoder.decodeSerializableValue(deserializer);
                }
                // Reached when "id" is a primitive but not an integer in int range, such as "abc"
                // or 3000000000.
                SerializationErrors.fail(this, "Element 'id' must be int: " + typeTag);
                throw null;
            }
            // Reached when "id" is absent or is an object or array.
            SerializationErrors.fail(this, "Element 'id' must be primitive: " + typeTag);
            throw null;
        }
        // A root array or primitive is rejected before "id" is looked at.
        SerializationErrors.fail(this, "Element root must be object: " + tree);
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Writing does not use the id table. A serializer registered in the module for the base
        // class is tried first.
        SerializersModule mod = encoder.getSerializersModule();
        KSerializer serializer = mod.getPolymorphic(baseClass, value);

        if(serializer == null) {
            // Falls back to the serializer of the value's runtime class. An exception is thrown
            // when neither exists.
            serializer = Serializers.serializerOrNull(KClassFactory.forClass(value.getClass()));
            if(serializer == null) {
                KClass k = KClassFactory.forClass(value.getClass());
                String scope = "in the scope of '" + baseClass.getSimpleName() + "'";
                String str = k.getSimpleName();
                // The simple name can be null, so the key's string form is used in the message.
                if(str == null) {
                    str = String.valueOf(k);
                }
                throw new SerializationException("Class '" + str + "' is not registered for polymorphic serialization " + scope + ".\n" + "Mark the base class as 'sealed' or register the serializer explicitly.");
            }
        }

        serializer.serialize(encoder, value);
    }
}
