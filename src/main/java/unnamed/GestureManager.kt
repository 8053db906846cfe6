package unnamed

import android.content.Context
import android.gesture.GestureLibraries
import android.gesture.GestureLibrary
import jp.prideto.berrybrowser.gesture.model.WebGesture
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.io.File

/**
 * The browser's drawn gestures (the type of BrowserActivity.gestureManager): each WebGesture's
 * id and action are kept in gestures.json, its strokes in an android.gesture library under the
 * entry's id text. GestureFrameLayout recognizes a stroke with [gestureLibrary] and looks the
 * entry up by the prediction's name.
 */
class GestureManager(context: Context) : MutableList<WebGesture> by ArrayList() {
    private val listFile = File(context.filesDir, "gestures.json")
    val gestureLibrary: GestureLibrary = GestureLibraries.fromFile(File(context.filesDir, "gestures"))

    /** Reads the entries and their strokes; a missing file leaves the list empty. */
    fun load() {
        clear()
        if (!listFile.exists()) return
        gestureLibrary.load()
        addAll(Json.decodeFromString(ListSerializer(WebGesture.serializer()), listFile.readText()))
        forEach { it.gesture = gestureLibrary.getGestures(it.idText)?.firstOrNull() }
    }

    /** Writes the entries, and puts each entry's gesture in the library in place of its old one. */
    fun save() {
        gestureLibrary.gestureEntries.toList().forEach { gestureLibrary.removeEntry(it) }
        forEach { entry -> entry.gesture?.let { gestureLibrary.addGesture(entry.idText, it) } }
        gestureLibrary.save()
        listFile.writeText(Json.encodeToString(ListSerializer(WebGesture.serializer()), this))
    }
}
