/*
 * Each instance plays one role, fixed by kind: an image-view helper (0), a complex color parsed
 * from XML (1), an HTTP response (4), a growable key/value builder (5), an HTTP status line (10),
 * or, through the byte constructor, a state holder (6), a lock with a list (7) or a mutex-guarded
 * event log (any other byte). Every role reuses primary, secondary and index. Each method casts
 * these fields to the types that its role's constructor stored, so calling a method on the wrong
 * role fails with ClassCastException. Only toString branches on kind.
 */
package unnamed

import kotlin.reflect.KProperty
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Xml
import android.widget.ImageView
import androidx.core.view.ViewCompat
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.locks.ReentrantLock

/**
 * Holder shared by several unrelated roles; [kind] tells which one an instance plays.
 */
class ImageViewHelper {

    /**
     * Set once at construction and never checked by the role methods themselves.
     */
    @JvmField
    val kind: Byte

    /**
     * Depending on the role, this holds the ImageView, gradient Shader, response headers,
     * protocol, entry array, PreferenceStore or event handler.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    /**
     * Depending on the role, this is the status code, a color state list's default color, the map
     * entry count, the last event id or a preference's default value.
     */
    @JvmField
    var index: Int = 0

    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    constructor(statusCode: Int, headers: ResponseHeaders, content: InputStream) {
        kind = RESPONSE
        index = statusCode
        primary = headers
        secondary = content
    }

    constructor(protocol: HttpProtocol, code: Int, message: String) {
        kind = STATUS_LINE
        primary = protocol
        index = code
        secondary = message
    }

    constructor(view: ImageView) {
        kind = 0
        index = 0
        primary = view
    }

    constructor(kind: Byte, index: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.index = index
    }

    /**
     * Two slots are reserved per entry, with the key at 2i and the value at 2i+1; for example,
     * expectedSize 4 allocates 8 slots.
     */
    constructor(expectedSize: Int) {
        kind = MUTABLE_SIMPLE_MAP
        primary = arrayOfNulls<Any>(expectedSize shl 1)
        index = 0
    }

    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            6 -> {
                index = 0
                primary = InitialState.EMPTY
            }
            7 -> {
                primary = ReentrantLock()
                secondary = ArrayList<Any?>()
            }
            else -> {
                primary = ThreadSafeHttpBodyHandler()
                secondary = SuspendMutex()
                // -1 means no id has been recorded yet, so an empty log numbers from -1 - 0 + 1 =
                // 0.
                index = -1
            }
        }
    }

    /**
     * Ids are rebuilt by counting back from the last id stored in index; for example, index 7 with
     * 3 events gives ids 5, 6 and 7.
     */
    suspend fun collectItems(): List<StorageOperationResult> {
        val mutex = secondary as SuspendMutex
        mutex.lock()
        try {
            val events = (primary as ThreadSafeHttpBodyHandler).toEvents()
            val startId = index - events.size + 1
            return events.mapIndexed { i, event ->
                StorageOperationResult(i + startId, event as StorageEvent)
            }
        } finally {
            // Unlocking in finally keeps the mutex from staying held if toEvents throws.
            mutex.unlock(null)
        }
    }

    suspend fun addItem(item: StorageOperationResult) {
        val mutex = secondary as SuspendMutex
        mutex.lock()
        try {
            // Updating the id and the handler under one lock keeps collectItems' backward
            // numbering consistent with the event list.
            index = item.id
            (primary as ThreadSafeHttpBodyHandler).applyEvent(item.event as StorageEvent)
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * With throwOnError, a DuplicateKey held in secondary is thrown both before and after create,
     * which receives this builder; without it, the map is returned as built.
     */
    fun buildMap(throwOnError: Boolean): ArrayImmutableMap {
        if (throwOnError) {
            val duplicate = secondary as DuplicateKey?
            if (duplicate != null) {
                throw duplicate.toException()
            }
        }
        @Suppress("UNCHECKED_CAST")
        val map = ArrayImmutableMap.create(index, primary as Array<Any?>, this)
        if (throwOnError) {
            val duplicate = secondary as DuplicateKey?
            if (duplicate != null) {
                throw duplicate.toException()
            }
        }
        return map
    }

    fun put(key: Any?, value: Any?) {
        // The entry count is index, so adding one entry needs (index + 1) * 2 slots; for example,
        // index 3 needs 8 slots.
        val required = (index + 1) shl 1
        @Suppress("UNCHECKED_CAST")
        var entries = primary as Array<Any?>
        // Growth happens before the null checks, so a rejected entry can still enlarge the array
        // while index stays the same.
        if (required > entries.size) {
            entries = entries.copyOf(CapacityUtil.expandedCapacity(entries.size, required))
            primary = entries
        }
        if (key == null) {
            val text = value.toString()
            val capacity = text.length + 24
            val message = StringBuilder(capacity).append("null key in entry: null=").append(text).toString()
            throw NullPointerException(message)
        }
        if (value != null) {
            val size = index
            // For example, size 2 writes slots 4 and 5 and raises the count to 3; keys are not
            // checked for duplicates here.
            val offset = size shl 1
            entries[offset] = key
            entries[offset + 1] = value
            index = size + 1
            return
        }
        // Reached only for a non-null key with a null value, giving the message "null value in
        // entry: <key>=null".
        val text = key.toString()
        ErrorUtil.nullPointer(TextUtil.concat(text.length + 26, "null value in entry: ", text, "=null"))
    }

    fun putAll(map: ArrayImmutableMap) {
        val entries = map.entries
        val size = index
        val required = (entries.size + size) shl 1
        @Suppress("UNCHECKED_CAST")
        val array = primary as Array<Any?>
        // Growing once for all incoming entries lets each put below find room without growing
        // again, since put rereads primary.
        if (required > array.size) {
            primary = array.copyOf(CapacityUtil.expandedCapacity(array.size, required))
        }
        val iterator = (entries as FrozenCollection).iterate()
        while (true) {
            val cursor = iterator as Iterator<*>
            if (!cursor.hasNext()) {
                return
            }
            val entry = cursor.next() as Map.Entry<*, *>
            // Entries go through put, so a null key or value in the source map fails exactly as a
            // direct put would.
            put(entry.key, entry.value)
        }
    }

    fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        // The preference is stored as an int and read back as a float, with key secondary and
        // default index; for example, a stored 14 reads as 14.0f.
        return (primary as PreferenceStore).preferences.getInt(secondary as String, index).toFloat()
    }

    /** getValue under the name ToolbarSettings reads its size preferences with. */
    fun getFloatPref(thisRef: Any?, property: KProperty<*>): Any = getValue(thisRef, property)

    fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // The value is truncated toward zero before storing, so 14.7 is stored as 14.
        val floatValue = (value as Number).toFloat()
        val store = primary as PreferenceStore
        val key = secondary as String
        val editor = store.editor
        // When the store already has an open editor, the write joins that batch and is only
        // flagged as changed; otherwise a separate editor writes and applies at once.
        if (editor != null) {
            editor.putInt(key, floatValue.toInt())
            store.changed = true
            return
        }
        val newEditor = store.preferences.edit()
        newEditor.putInt(key, floatValue.toInt())
        newEditor.apply()
    }

    fun describeResponse(): String {
        val headers = primary as ResponseHeaders
        // The result shows the status code from index, the headers, and the upload-id header if
        // present.
        val uploadId = headers.get("X-GUploader-UploadID")
        return "HttpResponse:\n   " + index + "  " + headers +
            (if (uploadId == null) "\n No upload id." else "\n Upload id: " + uploadId)
    }

    override fun toString(): String {
        return when (kind) {
            STATUS_LINE -> buildString {
                // Any protocol other than HTTP_1_0 prints as HTTP/1.1; for example, HTTP_1_0 with
                // 404 and "Not Found" gives "HTTP/1.0 404 Not Found".
                if ((primary as HttpProtocol) == HttpProtocol.HTTP_1_0) append("HTTP/1.0") else append("HTTP/1.1")
                append(' ').append(index).append(' ').append(secondary as String)
            }
            else -> super.toString()
        }
    }


    fun setImageResource(resourceId: Int) {
        val image = primary as ImageView
        // Resource id 0 clears the image; in both cases the tint is reapplied so the new drawable
        // picks it up.
        if (resourceId != 0) {
            val drawable = DrawableLoader.load(image.context, resourceId)
            drawable?.wrap()
            image.setImageDrawable(drawable)
        } else {
            image.setImageDrawable(null)
        }
        applyTint()
    }

    fun hasStatefulColor(): Boolean {
        // Only a color state list counts, and only when no gradient shader is set; a gradient
        // result is never stateful.
        if ((primary as Shader?) == null) {
            val colors = secondary as ColorStateList?
            if (colors != null && colors.isStateful) {
                return true
            }
        }
        return false
    }

    fun applyTint() {
        val image = primary as ImageView
        // With no drawable nothing is tinted; the tint is resolved against the view's current
        // drawable state.
        val drawable = image.drawable ?: return
        drawable.wrap()
        (secondary as ImageTint?)?.let { drawable.applyTint(it, image.drawableState) }
    }

    fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val imageView = primary as ImageView
        val context = imageView.context
        val styleable = ImageAttrs.attrs
        val styled = StyledAttributes.obtain(defStyleAttr, 0, context, attrs, styleable)
        val array = styled.array as TypedArray
        ViewCompat.saveAttributeDataForStyleable(imageView, imageView.context, styleable, attrs, styled.array as TypedArray, defStyleAttr, 0)
        try {
            // A drawable already on the view takes precedence, so attribute 1 is loaded only when
            // the view has none.
            var drawable: Drawable? = imageView.drawable
            if (drawable == null) {
                val drawableId = array.getResourceId(1, -1)
                if (drawableId != -1) {
                    drawable = DrawableLoader.load(imageView.context, drawableId)
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable)
                    }
                }
            }
            drawable?.wrap()

            // Attribute 2 sets the tint list and attribute 3 the tint mode, each only when
            // present, so absent attributes leave the view's current tint alone.
            if (array.hasValue(2)) {
                imageView.imageTintList = styled.resolveColorStateList(2)
            }

            if (array.hasValue(3)) {
                imageView.imageTintMode = toPorterDuffMode(array.getInt(3, -1), null)
            }
        } finally {
            // Recycling in finally releases the styled attributes even if loading a drawable
            // throws.
            styled.recycle()
        }
    }

    companion object {

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseColor(resources: Resources, resId: Int, theme: Resources.Theme?): ImageViewHelper {
            val parser = resources.getXml(resId)
            val attrs = Xml.asAttributeSet(parser)

            while (true) {
                val event = parser.next()
                if (event == XmlPullParser.START_TAG) {
                    break
                }
                if (event == XmlPullParser.END_DOCUMENT) {
                    throw XmlPullParserException("No start tag found")
                }
            }

            val name = parser.name

            if (name != "gradient") {
                if (name != "selector") {
                    throw XmlPullParserException(parser.positionDescription + ": unsupported complex color tag " + name)
                }
                val colorStateList = ColorStateListInflater.inflate(resources, parser, attrs, theme)
                return ImageViewHelper(COMPLEX_COLOR, colorStateList.defaultColor, null, colorStateList)
            }

            val gradientName = parser.name
            if (gradientName != "gradient") {
                throw XmlPullParserException("${parser.positionDescription}: invalid gradient color tag $gradientName")
            }
            // Each value is taken from the array only when the tag itself carries that attribute;
            // otherwise it stays 0, even if the array could resolve one.
            val array = ResourcesUtil.obtainAttributes(resources, theme, attrs, ThemeAttrs.extraAttrs)
            val startX = if (parser.getAttributeValue(NS_ANDROID, "startX") != null) array.getFloat(8, 0f) else 0f
            val startY = if (parser.getAttributeValue(NS_ANDROID, "startY") != null) array.getFloat(9, 0f) else 0f
            val endX = if (parser.getAttributeValue(NS_ANDROID, "endX") != null) array.getFloat(10, 0f) else 0f
            val endY = if (parser.getAttributeValue(NS_ANDROID, "endY") != null) array.getFloat(11, 0f) else 0f
            val centerX = if (parser.getAttributeValue(NS_ANDROID, "centerX") != null) array.getFloat(3, 0f) else 0f
            val centerY = if (parser.getAttributeValue(NS_ANDROID, "centerY") != null) array.getFloat(4, 0f) else 0f
            val gradientType =
                if (parser.getAttributeValue(NS_ANDROID, "type") != null) array.getInt(2, 0) else 0
            val startColor =
                if (parser.getAttributeValue(NS_ANDROID, "startColor") != null) array.getColor(0, 0) else 0
            val hasCenterColor =
                parser.getAttributeValue(NS_ANDROID, "centerColor")
                    ?.let { true } ?: false
            val centerColor = if (parser.getAttributeValue(NS_ANDROID, "centerColor") != null) array.getColor(7, 0) else 0
            val endColor =
                if (parser.getAttributeValue(NS_ANDROID, "endColor") != null) array.getColor(1, 0) else 0
            val tileMode =
                if (parser.getAttributeValue(NS_ANDROID, "tileMode") != null) array.getInt(6, 0) else 0
            val gradientRadius = if (parser.getAttributeValue(NS_ANDROID, "gradientRadius") != null) array.getFloat(5, 0f) else 0f
            array.recycle()

            // Only item tags at most one level below the gradient are collected, and the loop
            // stops at the gradient's own end tag.
            val innerDepth = parser.depth + 1
            val offsets = ArrayList<Float>(20)
            val colors = ArrayList<Int>(20)
            while (true) {
                val event = parser.next()
                if (event == XmlPullParser.END_DOCUMENT) {
                    break
                }
                val depth = parser.depth
                if (depth < innerDepth && event == XmlPullParser.END_TAG) {
                    break
                }
                if (event == XmlPullParser.START_TAG && depth <= innerDepth && parser.name == "item") {
                    val itemArray = ResourcesUtil.obtainAttributes(resources, theme, attrs, ThemeAttrs.buttonAttrs)
                    val hasColor = itemArray.hasValue(0)
                    val hasOffset = itemArray.hasValue(1)
                    // Every item needs both a color and an offset, or parsing fails.
                    if (!hasColor || !hasOffset) {
                        throw XmlPullParserException(parser.positionDescription +
                            ": <item> tag requires a 'color' attribute and a 'offset' attribute!")
                    }
                    val color = itemArray.getColor(0, 0)
                    val offset = itemArray.getFloat(1, 0f)
                    itemArray.recycle()
                    colors.add(color)
                    offsets.add(offset)
                }
            }

            // Item children override the start, center and end colors; centerColor adds a third
            // stop only when the tag names it.
            var stops: ColorStops? = if (colors.size > 0) ColorStops(colors, offsets) else null
            if (stops == null) {
                stops = if (hasCenterColor) {
                    ColorStops(startColor, centerColor, endColor)
                } else {
                    ColorStops(startColor, endColor)
                }
            }

            // Type 1 is radial, 2 is sweep and any other value is linear; tileMode 1 is REPEAT, 2
            // is MIRROR and anything else is CLAMP. The sweep gradient takes no tile mode.
            val shader: Shader = if (gradientType != 1) {
                if (gradientType != 2) {
                    LinearGradient(
                        startX, startY, endX, endY,
                        stops.colors as IntArray, stops.offsets as FloatArray?,
                        if (tileMode != 1) {
                            if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR
                        } else {
                            Shader.TileMode.REPEAT
                        }
                    )
                } else {
                    SweepGradient(centerX, centerY, stops.colors as IntArray, stops.offsets as FloatArray?)
                }
            } else {
                // A radial gradient with a missing or non-positive radius is rejected.
                if (gradientRadius <= 0f) {
                    throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                }
                RadialGradient(
                    centerX, centerY, gradientRadius,
                    stops.colors as IntArray, stops.offsets as FloatArray?,
                    if (tileMode != 1) {
                        if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR
                    } else {
                        Shader.TileMode.REPEAT
                    }
                )
            }
            // Index 0 and a null secondary mean a gradient result carries no default color and no
            // state list.
            return ImageViewHelper(COMPLEX_COLOR, 0, shader, null)
        }

        private const val NS_ANDROID = "http://schemas.android.com/apk/res/android"

        private const val COMPLEX_COLOR: Byte = 1
        private const val RESPONSE: Byte = 4
        private const val MUTABLE_SIMPLE_MAP: Byte = 5
        private const val STATUS_LINE: Byte = 10
    }
}
