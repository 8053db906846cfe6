package unnamed

import jp.prideto.berrybrowser.action.item.ChangeTabAction
import jp.prideto.berrybrowser.action.item.CloseTabAction
import jp.prideto.berrybrowser.action.item.GoBackAction
import jp.prideto.berrybrowser.action.item.MousePointerAction
import jp.prideto.berrybrowser.action.item.OpenUrlAction
import jp.prideto.berrybrowser.action.item.PageAutoScrollAction
import jp.prideto.berrybrowser.action.item.PageFeedAction
import jp.prideto.berrybrowser.action.item.ShowSearchBarAction
import jp.prideto.berrybrowser.action.item.StartActivityAction
import jp.prideto.berrybrowser.action.item.ToastAction
import jp.prideto.berrybrowser.action.item.WithToastAction
import jp.prideto.berrybrowser.action.item.CustomAction
import jp.prideto.berrybrowser.action.item.CustomIconAction
import jp.prideto.berrybrowser.action.item.CustomMenuAction
import jp.prideto.berrybrowser.action.item.DelayedAction
import jp.prideto.berrybrowser.action.item.FinishAction
import jp.prideto.berrybrowser.action.item.PageScrollAction
import jp.prideto.berrybrowser.action.item.PasteGoAction
import jp.prideto.berrybrowser.action.item.SimpleAction
import jp.prideto.berrybrowser.action.item.TranslateAction
import jp.prideto.berrybrowser.action.item.VibrateAction
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/**
 * Chooses the concrete action serializer from the integer "id" field of a JSON object. Reading
 * needs a JSON decoder, because the input is parsed into a tree before a serializer is chosen.
 * Writing uses the value's own serializer (kotlinx JsonContentPolymorphicSerializer does both).
 */
object IdPolymorphicSerializer : JsonContentPolymorphicSerializer<Action>(Action::class) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Action> {
        val tree = element
        if (tree is JsonObject) {
            // A missing "id" gives null, which fails the primitive check below.
            val typeTag = tree["id"]
            if (typeTag is JsonPrimitive) {
                // Only ids in int range are kept. For example, 3000000000 gives null and is
                // reported as "must be int".
                val id = typeTag.intOrNull
                if (id != null) {
                    // Every id not listed, including negative ones, falls to SimpleAction, so an
                    // unknown id never fails here.
                    return when (id) {
                        13 -> PageScrollAction.serializer()
                        25 -> ZoomAction.serializer()
                        33 -> ScreenshotAction.serializer()
                        141 -> OpenExternalAction.serializer()
                        148, 149 -> ZoomStepAction.serializer()
                        37 -> TranslateAction.serializer()
                        39 -> CloseTabAction.serializer()
                        38 -> TabSwitchAction.serializer()
                        53 -> PasteGoAction.serializer()
                        126 -> CustomIconAction.serializer()
                        88 -> CustomMenuAction.serializer()
                        89 -> FinishAction.serializer()
                        92 -> CustomAction.serializer()
                        93 -> VibrateAction.serializer()
                        125 -> DelayedAction.serializer()
                        130 -> GroupAction.serializer()
                        // The items that BrowserActivity.dispatchAction casts these ids to (as Action.of).
                        1 -> GoBackAction.serializer()
                        9, 10, 11, 12 -> PageFeedAction.serializer()
                        15 -> PageAutoScrollAction.serializer()
                        21, 22, 23, 24, 81, 82, 95, 143 -> WithToastAction.serializer()
                        31 -> MousePointerAction.serializer()
                        36 -> OpenUrlAction.serializer()
                        42, 43 -> ChangeTabAction.serializer()
                        51, 52 -> ShowSearchBarAction.serializer()
                        85 -> StartActivityAction.serializer()
                        94 -> ToastAction.serializer()
                        // Fallback for every id without its own case.
                        else -> SimpleAction.serializer()
                    }
                }
                // Reached when "id" is a primitive but not an integer in int range, such as "abc"
                // or 3000000000.
                throw SerializationException("Element 'id' must be int: $typeTag")
            }
            // Reached when "id" is absent or is an object or array.
            throw SerializationException("Element 'id' must be primitive: $typeTag")
        }
        // A root array or primitive is rejected before "id" is looked at.
        throw SerializationException("Element root must be object: $tree")
    }
}
