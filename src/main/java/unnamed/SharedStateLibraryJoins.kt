// Thin joins of the library names that SharedStateHolder's and ImageViewHelper's library branches use:
// each stands for the real library class named beside it, or only forwards to it.
package unnamed

import android.content.res.ColorStateList
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.DrawableUtils
import androidx.appcompat.widget.TintTypedArray
import androidx.core.content.res.ColorStateListInflaterCompat
import java.io.File
import kotlin.reflect.KClass
import org.xmlpull.v1.XmlPullParser

/**
 * Each alias is the library type itself, so values pass between this code and the library with no
 * wrapping or conversion.
 */
typealias HttpProtocol = okhttp3.Protocol
typealias HttpUrlRef = okhttp3.HttpUrl
typealias HttpRequest = okhttp3.Request
typealias HeaderListBuilder = okhttp3.Headers.Builder
typealias RequestBodyRef = okhttp3.RequestBody
typealias HttpMethods = okhttp3.internal.http.HttpMethod
typealias StartMode = kotlinx.coroutines.CoroutineStart
typealias BufferOverflowPolicy = kotlinx.coroutines.channels.BufferOverflow
/**
 * A function from the serializers of a generic type's arguments, in argument order, to the
 * serializer for the whole type.
 */
typealias TypeArgumentsProvider = (List<kotlinx.serialization.KSerializer<*>>) -> kotlinx.serialization.KSerializer<*>
typealias SerializerRegistrySink = kotlinx.serialization.modules.SerializersModuleCollector
typealias ClassReferenceImpl = kotlin.jvm.internal.ClassReference
typealias DefaultCharsets = kotlin.text.Charsets
typealias ResourcesUtil = androidx.core.content.res.TypedArrayUtils
typealias SuspendMutex = MutexLock
typealias ImageTint = androidx.appcompat.widget.TintInfo

// androidx.core ColorStateListInflaterCompat.createFromXmlInner
object ColorStateListInflater {
    @JvmStatic
    fun inflate(resources: Resources, parser: XmlPullParser, attrs: AttributeSet, theme: Resources.Theme?): ColorStateList =
        ColorStateListInflaterCompat.createFromXmlInner(resources, parser, attrs, theme)
}

// kotlin.io File.resolve
object FilePaths {
    @JvmStatic
    fun resolve(dir: File, name: String): File = dir.resolve(name)
}

// kotlin.collections toMutableMap and kotlin.jvm KClass.java
object MapAndClassHelpers {
    @JvmStatic
    fun toMutableMap(map: Map<*, *>): MutableMap<Any?, Any?> = (map as Map<Any?, Any?>).toMutableMap()

    @JvmStatic
    fun javaClassOf(kClass: KClass<*>): Class<*> = kClass.java
}

// androidx.appcompat DrawableUtils.parseTintMode
fun toPorterDuffMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? = DrawableUtils.parseTintMode(value, defaultMode)

// androidx.appcompat R.styleable.AppCompatImageView (src, srcCompat, tint, tintMode)
object ImageAttrs {
    @JvmField
    val attrs: IntArray = androidx.appcompat.R.styleable.AppCompatImageView
}

// androidx.appcompat TintTypedArray
class StyledAttributes(private val wrapped: TintTypedArray) {
    val array: TypedArray
        get() = wrapped.wrappedTypeArray

    /**
     * Unlike a plain TypedArray, TintTypedArray loads a referenced color-state-list resource
     * through AppCompat; the result is null when the attribute is unset.
     */
    fun resolveColorStateList(index: Int): ColorStateList? = wrapped.getColorStateList(index)

    /**
     * Hands the underlying TypedArray back for reuse; neither array nor resolveColorStateList may
     * be used after this.
     */
    fun recycle() = wrapped.recycle()

    companion object {
        // The two style arguments come first here but last in
        // TintTypedArray.obtainStyledAttributes, so the call reorders them.
        @JvmStatic
        fun obtain(defStyleAttr: Int, defStyleRes: Int, context: Context, set: AttributeSet?, attrs: IntArray): StyledAttributes =
            StyledAttributes(TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes))
    }
}

// okhttp3 Headers' name and value checks, reached through the public Headers.headersOf, which runs both
object HeaderChecks {
    @JvmStatic
    fun checkName(name: String) {
        // The Headers built here is thrown away; the call serves only to validate the name,
        // throwing IllegalArgumentException when it is rejected.
        okhttp3.Headers.headersOf(name, "")
    }

    @JvmStatic
    fun checkValue(value: String, name: String) {
        // Same discard; the name is validated again alongside the value, so an invalid name throws
        // here as well.
        okhttp3.Headers.headersOf(name, value)
    }
}

// The compiler's string concatenation (StringBuilder appends) that the decompiled callers name
object TextConcat {
    @JvmStatic
    fun join(vararg parts: Any?): StringBuilder {
        val builder = StringBuilder()
        // append(Object) writes null as the text null and numbers in decimal; the builder is
        // returned open so callers may append more before toString.
        for (part in parts) builder.append(part)
        return builder
    }

    /**
     * Note the order, value first and prefix second: prefixInt(42, "id=") gives "id=42".
     */
    @JvmStatic
    fun prefixInt(value: Int, prefix: String): String = prefix + value
}
