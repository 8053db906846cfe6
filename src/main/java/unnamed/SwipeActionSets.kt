// The swipe-action sets (FileParams kinds 3 and 4) that ActionRepositoryImpl left waiting on SwipeAction's serializer:
// SwipeAction (a Java class marked serializable) gets its serializer here, and the sets are read as the other sets are.
package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * SwipeAction's fields in its constructor's order; the six actions go through the actions'
 * id-polymorphic serializer. A missing field takes the value the 3-argument constructor gives:
 * no name, enabled, no action.
 */
object SwipeActionSerializer : KSerializer<SwipeAction> {
    private val actionNames = listOf("press", "longPress", "up", "down", "left", "right")

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.SwipeAction") {
        element("name", String.serializer().nullable.descriptor, isOptional = true)
        element("disabled", Boolean.serializer().descriptor, isOptional = true)
        for (name in actionNames) {
            element(name, IdPolymorphicSerializer.descriptor, isOptional = true)
        }
    }

    override fun serialize(encoder: Encoder, value: SwipeAction) {
        encoder.encodeStructure(descriptor) {
            // As for a generated serializer, a field at its default is written only when the format asks for defaults.
            if (value.name != null || shouldEncodeElementDefault(descriptor, 0)) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
            }
            if (value.disabled || shouldEncodeElementDefault(descriptor, 1)) {
                encodeBooleanElement(descriptor, 1, value.disabled)
            }
            val actions = listOf(value.press, value.longPress, value.up, value.down, value.left, value.right)
            for ((index, action) in actions.withIndex()) {
                if (!action.isDefault || shouldEncodeElementDefault(descriptor, index + 2)) {
                    encodeSerializableElement(descriptor, index + 2, IdPolymorphicSerializer, action)
                }
            }
        }
    }

    override fun deserialize(decoder: Decoder): SwipeAction = decoder.decodeStructure(descriptor) {
        var name: String? = null
        var disabled = false
        val actions = Array(6) { Action.of(0) }
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> name = decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable)
                1 -> disabled = decodeBooleanElement(descriptor, 1)
                else -> actions[index - 2] = decodeSerializableElement(descriptor, index, IdPolymorphicSerializer)
            }
        }
        SwipeAction(name, disabled, actions[0], actions[1], actions[2], actions[3], actions[4], actions[5])
    }
}

/** Not shown: the disabled flag under the name the tab bar and custom bar loads read (as isHidden()). */
val SwipeAction.hidden: Boolean
    get() = disabled

/** The swipe actions of a list set (FileParams kind 4), in the state machines' continuation form. */
fun ActionRepositoryImpl.getActions(type: FileParams, continuation: Continuation<List<SwipeAction>>): Any? =
    suspend { readSwipeActionSet(this, type) }.startCoroutineUninterceptedOrReturn(continuation)

/** The one swipe action of a toggle set (FileParams kind 3), in the state machines' continuation form. */
fun ActionRepositoryImpl.getToggleAction(type: FileParams, continuation: Continuation<SwipeAction>): Any? =
    suspend { readSwipeActionOf(this, type) }.startCoroutineUninterceptedOrReturn(continuation)

/** A list set's swipe actions; a set with no file holds none. */
suspend fun readSwipeActionSet(store: ActionRepositoryImpl, type: FileParams): List<SwipeAction> =
    withContext(Dispatchers.IO) {
        val file: File = store.fileFor(type)
        if (file.isFile) {
            JsonProvider.getJson().decodeFromString(ListSerializer(SwipeActionSerializer), file.readText())
        } else {
            emptyList()
        }
    }

/** A toggle set's swipe action; a set with no file holds one with no actions. */
suspend fun readSwipeActionOf(store: ActionRepositoryImpl, type: FileParams): SwipeAction =
    withContext(Dispatchers.IO) {
        val file: File = store.fileFor(type)
        if (file.isFile) {
            JsonProvider.getJson().decodeFromString(SwipeActionSerializer, file.readText())
        } else {
            SwipeAction(Action.of(0), Action.of(0), 0)
        }
    }
