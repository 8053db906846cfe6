/*
 * Holds one of several unrelated kinds of state, chosen by the constructor used and recorded in
 * `kind`: a mutex-guarded event buffer, a growable array of key/value pairs, a tint helper for an
 * `ImageView`, an HTTP status line, a Float property stored as an int in SharedPreferences, or an
 * inflated gradient shader or color state list. Every role shares `primary`, `secondary` and
 * `number`, and each method casts them to the types its role expects. Methods never check `kind`,
 * so calling one on a holder built for another role fails with a ClassCastException. Only
 * `toString` branches on `kind`; `inflate` is the entry point that builds kind-2 holders from
 * color XML.
 */
package unnamed

import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.Xml
import android.widget.ImageView
import java.io.IOException
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class GradientTintHolder : ReadWriteProperty<Any, Float> {
    /**
     * Only `toString` reads this: kind 6 prints the path, kind 8 the status line, and every other
     * kind falls back to the default `Any.toString`.
     */
    val kind: Int
    var primary: Any? = null
    var secondary: Any? = null
    var number: Int = 0

    /**
     * Kind 4 starts `number` at -1, so `loadItems` on an empty buffer computes an offset of -1 - 0
     * + 1 = 0.
     */
    constructor() {
        kind = 4
        primary = wv1()
        secondary = Mutex()
        number = -1
    }

    /**
     * Keys and values are stored interleaved, so room for n pairs needs 2n slots; `number` counts
     * the pairs stored so far.
     */
    constructor(initialCapacity: Int) {
        kind = 5
        primary = arrayOfNulls<Any>(initialCapacity * 2)
        number = 0
    }

    /**
     * Only `kind` is set; `primary` and `secondary` stay null and `number` stays 0.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
    }

    constructor(value: Int, kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        primary = first
        secondary = second
        number = value
    }

    constructor(imageView: ImageView) {
        kind = 0
        number = 0
        primary = imageView
    }

    constructor(protocol: os3, code: Int, message: String) {
        kind = 8
        primary = protocol
        number = code
        secondary = message
    }

    /**
     * Updating `number` and the buffer under the same lock lets `loadItems` pair the newest index
     * with the buffer contents it reads.
     */
    suspend fun add(event: IndexedValue<mh3>) {
        (secondary as Mutex).withLock {
            number = event.index
            (primary as wv1).a(event.value)
        }
    }

    /**
     * `primary` must be a String and `secondary` a boxed Long, or the casts below throw;
     * `BuiltValue` receives them in the order number, long, text.
     */
    fun build(): BuiltValue {
        if ("".length != 0) {
            throw IllegalStateException("Missing required properties:" + "")
        }
        val text = primary as String
        val longValue = secondary as Long
        val code = number
        return BuiltValue(
            code,
            longValue,
            text
        )
    }

    fun grow() {
        // The new length is twice `number`, not twice the current array length, and slots beyond
        // the copied indices are -1 so `toPathString` skips them.
        val newSize = number * 2
        primary = (primary as Array<Any?>).copyOf(newSize)
        val indices = IntArray(newSize)
        for (i3 in 0 until newSize) {
            indices[i3] = -1
        }
        (secondary as IntArray).copyInto(indices)
        secondary = indices
    }

    fun hasStatefulTint(): Boolean {
        // Only a holder without a shader can be stateful: a gradient holder from `inflate` returns
        // false, and a selector holder returns its list's `isStateful`.
        if (primary as Shader? == null) {
            val colorStateList = secondary as ColorStateList?
            if (colorStateList != null && colorStateList.isStateful) {
                return true
            }
        }
        return false
    }

    /**
     * Reapplies the tint in `secondary` using the view's current drawable state; it does nothing
     * when there is no drawable or no tint info.
     */
    fun refreshTint() {
        val imageView = primary as ImageView
        val drawable = imageView.drawable
        if (drawable != null) {
            ud1.a(drawable)
        }
        if (drawable != null) {
            val tintInfo = secondary as dl0?
            if (tintInfo != null) {
                ag.e(drawable, tintInfo, imageView.drawableState)
            }
        }
    }

    fun loadTint(
        attrs: AttributeSet?,
        defaultStyleAttr: Int
    ) {
        val imageView = primary as ImageView
        val context = imageView.context
        val array = av3.f
        val tintArray = im4.o(
            context,
            attrs,
            array,
            defaultStyleAttr
        )
        val typedArray = tintArray.o as TypedArray
        it5.o(
            imageView, imageView.context,
            array, attrs, tintArray.o as TypedArray, defaultStyleAttr, 0
        )
        // The finally block calls `tintArray.q()` even when loading the drawable throws.
        try {
            var imageDrawable = imageView.drawable
            // The `srcCompat`-style fallback resource is loaded only when the view has no drawable
            // yet; -1 marks the attribute as absent.
            if (imageDrawable == null) {
                val resourceId = typedArray.getResourceId(1, -1)
                if (resourceId != -1) {
                    imageDrawable = lg2.m(imageView.context, resourceId)
                    if (imageDrawable != null) {
                        imageView.setImageDrawable(imageDrawable)
                    }
                }
            }
            if (imageDrawable != null) {
                ud1.a(imageDrawable)
            }
            // The tint list and tint mode are only overwritten when the attribute is present, so
            // values already on the view otherwise stay.
            if (typedArray.hasValue(2)) {
                imageView.imageTintList = tintArray.e(2)
            }
            if (typedArray.hasValue(3)) {
                imageView.imageTintMode =
                    ud1.c(typedArray.getInt(3, -1), null)
            }
        } finally {
            tintArray.q()
        }
    }

    suspend fun loadItems(): List<IndexedValue<mh3>> {
        return (secondary as Mutex).withLock {
            val events = (primary as wv1).b()
            // Items are renumbered so the last one gets `number`. For example, with `number` 9 and
            // 3 items, missing = 9 - 3 + 1 = 7, giving indexes 7, 8 and 9.
            val missing = number - events.size + 1
            events.mapIndexed { i, event -> IndexedValue(i + missing, event as mh3) }
        }
    }

    fun put(
        key: Any?,
        value: Any?
    ) {
        // For example, with 3 pairs stored the next put needs 8 slots; if the array has only 6, it
        // is copied to the size `ir5.o(6, 8)` returns.
        val required = (number + 1) * 2
        val entries = primary as Array<Any?>
        if (required > entries.size) {
            primary = entries.copyOf(
                ir5.o(
                    entries.size,
                    required
                )
            )
        }
        e10.l(key, value)
        val objArr = primary as Array<Any?>
        val i: Int = number
        // Pair i occupies slots 2i (key) and 2i+1 (value); `number` is bumped only after both are
        // written.
        val i2: Int = i * 2
        objArr[i2] = key
        objArr[i2 + 1] = value
        number = i + 1
    }

    fun putAll(from: Collection<*>) {
        if (from is Collection<*>) {
            // Sizes the array once for the whole batch, so the per-entry `put` calls below do not
            // grow it again.
            val i: Int = (from.size + number) * 2
            val entries = primary as Array<Any?>
            if (i > entries.size) {
                primary = entries.copyOf(
                    ir5.o(
                        entries.size,
                        i
                    )
                )
            }
        }
        // Elements are read as `Map.Entry`; any other element type throws a ClassCastException
        // when its key is read.
        for (entry in from as Collection<Map.Entry<*, *>>) {
            put(entry.key, entry.value)
        }
    }

    fun setImageResource(resId: Int) {
        val imageView = primary as ImageView
        // A resId of 0 clears the image; in both branches `refreshTint` then reapplies the stored
        // tint to whatever drawable is set.
        if (resId != 0) {
            val imageDrawable = lg2.m(imageView.context, resId)
            if (imageDrawable != null) {
                ud1.a(imageDrawable)
            }
            imageView.setImageDrawable(imageDrawable)
        } else {
            imageView.setImageDrawable(null)
        }
        refreshTint()
    }

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: Float
    ) {
        // The float is truncated to an int before storage, so 2.9f is stored as 2.
        val floatValue = (value as Number).toFloat()
        val store = primary as PreferenceStore
        val key: String = secondary as String
        val editor: SharedPreferences.Editor? = store.pendingEditor
        // While the store has a pending editor, the write joins that batch and the store is marked
        // dirty; otherwise a one-off edit is committed asynchronously with `apply`.
        if (editor != null) {
            editor.putInt(key, floatValue.toInt())
            store.dirty = true
        } else {
            val editor2: SharedPreferences.Editor = store.prefs.edit()
            editor2.putInt(key, floatValue.toInt())
            editor2.apply()
        }
    }

    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): Float {
        // `number` is the default returned when the key is absent.
        return (primary as PreferenceStore).prefs.getInt(secondary as String, number).toFloat()
    }

    fun createResult(): vz3 {
        // `secondary` is checked both before and after `vz3.a`, which receives this holder; a
        // non-null `ve2` at either point is thrown via `a()`.
        val duplicate = secondary as ve2?
        if (duplicate != null) {
            throw duplicate.a()
        }
        val create: vz3 =
            vz3.a(number, primary as Array<Any?>, this)
        val duplicateAfter = secondary as ve2?
        if (duplicateAfter != null) {
            throw duplicateAfter.a()
        }
        return create
    }

    /**
     * Walks stack entries 0 through `number`. An `se4` whose `c()` is `qw4.q` appends "[i]" using
     * the index in `secondary`; any other `se4` appends ".name" from `e(nameIndex)`; other nodes
     * except `a44.y` append "['node']". For example, such an array entry at index 2 followed by a
     * named entry gives "$[2].name".
     */
    fun toPathString(): String {
        val holder = this
        val sb = StringBuilder("\$")
        var index = 0
        val stop = (holder.number + 1)
        while (index < stop) {
            val node = (holder.primary as Array<Any?>)[index]
            if (node is se4) {
                if (node.c() == qw4.q) {
                    if ((holder.secondary as IntArray)[index] != -1) {
                        sb.append("[")
                            .append((holder.secondary as IntArray)[index])
                            .append("]")
                    }
                } else {
                    val nameIndex = (holder.secondary as IntArray)[index]
                    if (nameIndex >= 0) {
                        sb.append(".").append(node.e(nameIndex))
                    }
                }
            } else if (node !== a44.y) {
                sb.append("['")
                    .append(node)
                    .append("']")
            }
            index++
        }
        return sb.toString()
    }

    override fun toString(): String {
        when (kind) {
            6 -> {
                return this.toPathString()
            }

            8 -> {
                val holder = this
                val buf = StringBuilder()
                // Any protocol other than `os3.HTTP_1_0` prints as HTTP/1.1; for example
                // `HTTP_1_0`, 404, "Not Found" prints "HTTP/1.0 404 Not Found".
                if (holder.primary as os3 === os3.HTTP_1_0) {
                    buf.append("HTTP/1.0")
                } else {
                    buf.append("HTTP/1.1")
                }
                buf.append(' ').append(holder.number).append(' ').append(holder.secondary as String)
                return buf.toString()
            }

            else -> return super.toString()
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflate(
            res: Resources,
            resId: Int,
            theme: Resources.Theme?
        ): GradientTintHolder {
            val parser: XmlPullParser = res.getXml(resId)
            var t: Int
            val attrs = Xml.asAttributeSet(parser)
            // Skips ahead to the first START_TAG (2) or END_DOCUMENT (1), so leading processing
            // instructions and whitespace are ignored.
            do {
                t = parser.next()
            } while (t != 2 && t != 1)
            if (t == 2) {
                val tagName = parser.name
                when (tagName) {
                    "gradient" -> {
                        val gradientTag = parser.name
                        if (gradientTag != "gradient") {
                            throw XmlPullParserException(parser.positionDescription + ": invalid gradient color tag " + gradientTag)
                        }
                        val ns = "http://schemas.android.com/apk/res/android"
                        val array = t76.J(res, theme, attrs, uu3.e)
                        // Each value is read from the theme-resolved array only when the raw XML
                        // carries that android-namespace attribute; an absent attribute yields 0.
                        val startX = if (parser.getAttributeValue(ns, "startX") != null) array.getFloat(8, 0.0f) else 0.0f
                        val startY = if (parser.getAttributeValue(ns, "startY") != null) array.getFloat(9, 0.0f) else 0.0f
                        val endX = if (parser.getAttributeValue(ns, "endX") != null) array.getFloat(10, 0.0f) else 0.0f
                        val endY = if (parser.getAttributeValue(ns, "endY") != null) array.getFloat(11, 0.0f) else 0.0f
                        val centerX = if (parser.getAttributeValue(ns, "centerX") != null) array.getFloat(3, 0.0f) else 0.0f
                        val centerY = if (parser.getAttributeValue(ns, "centerY") != null) array.getFloat(4, 0.0f) else 0.0f
                        val type = if (parser.getAttributeValue(ns, "type") != null) array.getInt(2, 0) else 0
                        val startColor = if (parser.getAttributeValue(ns, "startColor") != null) array.getColor(0, 0) else 0
                        // Whether centerColor was given decides between the three-color and
                        // two-color fallback below.
                        val hasCenterColor = parser.getAttributeValue(ns, "centerColor") != null
                        val centerColor = if (parser.getAttributeValue(ns, "centerColor") != null) array.getColor(7, 0) else 0
                        val endColor = if (parser.getAttributeValue(ns, "endColor") != null) array.getColor(1, 0) else 0
                        val tileMode = if (parser.getAttributeValue(ns, "tileMode") != null) array.getInt(6, 0) else 0
                        val gradientRadius = if (parser.getAttributeValue(ns, "gradientRadius") != null) array.getFloat(5, 0.0f) else 0.0f
                        array.recycle()

                        // Collect the <item> children as color stops
                        val innerDepth = parser.depth + 1
                        val offsets = ArrayList<Float>(20)
                        val colors = ArrayList<Int>(20)
                        while (true) {
                            val next = parser.next()
                            if (next == 1) {
                                break
                            }
                            val depth = parser.depth
                            if (depth < innerDepth && next == 3) {
                                break
                            }
                            if (next == 2 && depth <= innerDepth && parser.name == "item") {
                                val itemArray = t76.J(res, theme, attrs, uu3.f)
                                val hasColor = itemArray.hasValue(0)
                                val hasOffset = itemArray.hasValue(1)
                                // A stop needs both a color and an offset; a partial `<item>`
                                // aborts inflation instead of being skipped.
                                if (!hasColor || !hasOffset) {
                                    throw XmlPullParserException(parser.positionDescription + ": <item> tag requires a 'color' attribute and a 'offset' attribute!")
                                }
                                val itemColor = itemArray.getColor(0, 0)
                                val offset = itemArray.getFloat(1, 0.0f)
                                itemArray.recycle()
                                colors.add(itemColor)
                                offsets.add(offset)
                            }
                        }
                        // Any `<item>` stops take precedence over the startColor, centerColor and
                        // endColor attributes.
                        var stops: hk0? = if (colors.size > 0) hk0(colors, offsets) else null
                        if (stops == null) {
                            stops = if (hasCenterColor) {
                                hk0(startColor, centerColor, endColor)
                            } else {
                                hk0(startColor, endColor)
                            }
                        }
                        val shader: Shader
                        // Type 1 builds a radial gradient, type 2 a sweep gradient, and any other
                        // value a linear one; tileMode 1 maps to REPEAT, 2 to MIRROR, and anything
                        // else to CLAMP.
                        if (type != 1) {
                            shader = if (type != 2) {
                                LinearGradient(
                                    startX, startY, endX, endY, stops.n as IntArray, stops.o as FloatArray?,
                                    if (tileMode != 1) {
                                        if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR
                                    } else {
                                        Shader.TileMode.REPEAT
                                    }
                                )
                            } else {
                                SweepGradient(centerX, centerY, stops.n as IntArray, stops.o as FloatArray?)
                            }
                        } else {
                            // A missing gradientRadius reads as 0 and therefore also fails here.
                            if (gradientRadius <= 0.0f) {
                                throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                            }
                            shader = RadialGradient(
                                centerX, centerY, gradientRadius, stops.n as IntArray, stops.o as FloatArray?,
                                if (tileMode != 1) {
                                    if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR
                                } else {
                                    Shader.TileMode.REPEAT
                                }
                            )
                        }
                        // A gradient holder keeps its shader in `primary`, has no state list, and
                        // has `number` 0.
                        return GradientTintHolder(0, 2, shader, null)
                    }

                    "selector" -> {
                        val stateList = cg0.b(res, parser, attrs, theme)
                        // A selector holder keeps the list's default color in `number` and the
                        // list itself in `secondary`, with no shader.
                        return GradientTintHolder(stateList.defaultColor, 2, null, stateList)
                    }

                    else -> throw XmlPullParserException(parser.positionDescription + ": unsupported complex color tag " + tagName)
                }
            }
            throw XmlPullParserException("No start tag found")
        }
    }
}
