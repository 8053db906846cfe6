/*
 * Groups an abstract callback base for view dragging and font creation with a companion of
 * stateless helpers. The helpers cover column-major 3x3 float matrix math that feeds white-point
 * adaptation, URL splitting into host, origin and path, match-pattern parsing, themed Context
 * building, and header-token matching. They also include thin pass-throughs to Compose color
 * spaces and kotlinx.serialization streams. The only shared state is the companion's read-only
 * attribute and delimiter arrays. createThemedContext reads APPEARANCE_ATTRS first, then the
 * caller's style attributes, then THEME_ATTRS, so later styles override earlier ones.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.compose.ui.graphics.colorspace.WhitePoint
import androidx.compose.ui.graphics.colorspace.adapt
import androidx.compose.ui.graphics.colorspace.connect
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry as FontResource
import androidx.core.provider.FontsContractCompat.FontInfo
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream
import kotlinx.serialization.KSerializer as ValueSerializer
import kotlinx.serialization.descriptors.SerialDescriptor as TypeDescriptor
import androidx.compose.ui.graphics.colorspace.ColorSpace as Color2
import androidx.compose.ui.graphics.colorspace.Rgb as ColorImpl
import org.jsoup.nodes.Node as TreeCursor
import org.jsoup.nodes.Node as TreeNode

/**
 * Subclasses must supply edge-lock, position, release, capture and horizontal clamp callbacks plus
 * three font factories. The open members default to zero ranges, no-ops, a vertical clamp that
 * keeps the child where it is, and a fallback font factory that always throws.
 */
abstract class ViewDragUtil {
    constructor()

    /**
     * The kind argument is accepted but not stored, so both constructors build the same state.
     */
    constructor(kind: Int)

    /**
     * Returning 0 reports no horizontal drag range until a subclass overrides it.
     */
    open fun getViewHorizontalDragRange(view: View): Int = 0

    open fun getMaxDragOffset(): Int = 0

    open fun onViewDragStateChanged(state: Int) {}

    open fun onEdgeTouched(edgeFlags: Int) {}

    open fun onViewCaptured(capturedChild: View, activePointerId: Int) {}

    abstract fun onEdgeLockChanged(edgeFlags: Int)

    abstract fun onViewPositionChanged(changedView: View, left: Int, top: Int)

    abstract fun onViewReleased(releasedChild: View, xVel: Float, yVel: Float)

    // Guava AbstractFuture.SynchronizedHelper putNext/putThread (callers are Guava copies): Guava's futures run these itself.

    abstract fun tryCaptureView(child: View, pointerId: Int): Boolean

    // Guava AbstractFuture.SynchronizedHelper casListeners/casValue/casWaiters (callers are Guava copies): Guava's futures run these itself.

    abstract fun clampViewPositionHorizontal(child: View, left: Int): Int

    /**
     * Returning the child's current top means the default allows no vertical movement.
     */
    open fun clampViewPositionVertical(child: View, top: Int): Int = child.top

    abstract fun createFromFontInfo(context: Context, font: Array<FontInfo>, cancellationSignal: Int)
        : Typeface?

    abstract fun createFromResourceFile(
        context: Context, resources: Resources, index: Int, path: String,
    ): Typeface?

    abstract fun createFromResourceFamily(
        context: Context, family: FontResource, resources: Resources,
        style: Int,
    ): Typeface?

    open fun createFromFontInfoWithFallback(
        context: Context,
        families: List<FontInfo>,
        style: Int,
    ): Typeface? {
        // Unconditional in this base, so only an override can make this method usable.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    companion object {
        /**
         * The two composable lambdas are created once here, so every caller shares the same
         * instances.
         */
        @JvmField
        val SMALL_POOL = androidx.compose.runtime.internal.composableLambdaInstance(667937530, false, ComposableContent(16.toByte()))

        @JvmField
        val LARGE_POOL = androidx.compose.runtime.internal.composableLambdaInstance(1887327857, false, ComposableContent(17.toByte()))

        /**
         * createThemedContext reads index 0 first and falls back to index 1 only when index 0
         * resolves to 0.
         */
        @JvmField
        val THEME_ATTRS = intArrayOf(android.R.attr.theme, 2130969992)

        /**
         * Single attribute read at index 0 to find the appearance style to wrap the Context with.
         */
        @JvmField
        val APPEARANCE_ATTRS = intArrayOf(2130969510)


        /**
         * Looks up a nested Bundle under key and returns it as is when present.
         */
        @JvmStatic
        fun getRequiredBundle(bundle: Bundle, key: String): Bundle? {
            val nestedBundle = bundle.getBundle(key)
            if (nestedBundle != null) {
                return nestedBundle
            } else {
                // The missing, null or wrongly typed case is handed to
                // Preconditions.illegalArgument, and the null below is returned only if that call
                // returns.
                Preconditions.illegalArgument(
                    "No valid saved state was found for the key " +
                            "'$key'. It may be missing, null, or not of the expected " +
                            "type. This can occur if the value was saved with a different " +
                            "type or if the saved state was modified unexpectedly."
                )
                return null
            }
        }

        /**
         * Treats the array as column-major, so element (row r, column c) sits at index r + 3c, and
         * returns adjugate divided by determinant. For diag(2,4,5), cofactor0 = 4*5 = 20, det =
         * 2*20 = 40, and inverse[0] = 0.5. A singular matrix makes det 0, so float division yields
         * Infinity or NaN entries rather than an exception.
         */
        @JvmStatic
        fun invertMatrix3x3(matrix: FloatArray): FloatArray {
            val a11 = matrix[0]
            val a12 = matrix[3]
            val a13 = matrix[6]
            val a21 = matrix[1]
            val a22 = matrix[4]
            val a23 = matrix[7]
            val a31 = matrix[2]
            val a32 = matrix[5]
            val a33 = matrix[8]

            // These three cofactors of the first column are reused both for the determinant and
            // for the first output column.
            val cofactor0 = a22 * a33 - a23 * a32
            val cofactor1 = a23 * a31 - a21 * a33
            val cofactor2 = a21 * a32 - a22 * a31

            // Expands the determinant along the first column using the cofactors above.
            val det = a13 * cofactor2 + (a12 * cofactor1 + a11 * cofactor0)

            // Sized from the input, so a longer array gives extra trailing zeros and a shorter one
            // fails on the index reads above.
            val inverse = FloatArray(matrix.size)
            inverse[0] = cofactor0 / det
            inverse[1] = cofactor1 / det
            inverse[2] = cofactor2 / det
            inverse[3] = (a13 * a32 - a12 * a33) / det
            inverse[4] = (a33 * a11 - a13 * a31) / det
            inverse[5] = (a31 * a12 - a32 * a11) / det
            inverse[6] = (a12 * a23 - a13 * a22) / det
            inverse[7] = (a13 * a21 - a23 * a11) / det
            inverse[8] = (a11 * a22 - a12 * a21) / det
            return inverse
        }

        @JvmStatic
        fun isHttpUrl(url: String?) = !url.isNullOrEmpty() &&
                    (url.startsWith("http://", true) || url.startsWith("https://", true))

        @JvmStatic
        fun isHttpsUrl(str: String?): Boolean = !str.isNullOrEmpty() && str!!.startsWith("https://",
            ignoreCase = true)

        /**
         * When bit 8 of padField is set, one byte is taken off the payload before checking the pad
         * count. For payloadLength 10, padField 8 and numPad 3, the effective length is 9 and the
         * result is 6; numPad 10 would exceed 9 and reach the failure call.
         */
        @JvmStatic
        fun validatePaddingLength(payloadLength: Int, padField: Int, numPad: Int): Int {
            var effectiveLength = payloadLength
            if ((padField and 8) != 0) effectiveLength--

            if (numPad <= effectiveLength) return effectiveLength - numPad

            ThrowNoSuchElement.fail(
                "PROTOCOL_ERROR padding $numPad > remaining length " +
                        effectiveLength
            )
            // Reached only if ThrowNoSuchElement.fail returns.
            return 0
        }

        /**
         * Column-major product a·b, where each result column is a applied to the matching column
         * of b. If either array has fewer than 9 entries, the all-zero result is returned instead.
         */
        @JvmStatic
        fun multiplyMatrices3x3(a: FloatArray, b: FloatArray): FloatArray {
            val result = FloatArray(9)
            if (a.size < 9 || b.size < 9) {
                return result
            }
            result[0] = a[0] * b[0] + a[3] * b[1] + a[6] * b[2]
            result[1] = a[1] * b[0] + a[4] * b[1] + a[7] * b[2]
            result[2] = a[2] * b[0] + a[5] * b[1] + a[8] * b[2]
            result[3] = a[0] * b[3] + a[3] * b[4] + a[6] * b[5]
            result[4] = a[1] * b[3] + a[4] * b[4] + a[7] * b[5]
            result[5] = a[2] * b[3] + a[5] * b[4] + a[8] * b[5]
            result[6] = a[0] * b[6] + a[3] * b[7] + a[6] * b[8]
            result[7] = a[1] * b[6] + a[4] * b[7] + a[7] * b[8]
            result[8] = a[2] * b[6] + a[5] * b[7] + a[8] * b[8]

            return result
        }

        /**
         * Replaces the vector in place with matrix·vector and does nothing when either array is
         * too short.
         */
        @JvmStatic
        fun multiplyMatrixVector(matrix: FloatArray, vector: FloatArray) {
            if (matrix.size < 9 || vector.size < 3) return

            // x, y and z are held in locals because each output reads all three original
            // components, and writing vector[0] first would corrupt y and z.
            val x = vector[0] * matrix[0] + vector[1] * matrix[3] + vector[2] * matrix[6]
            val y = vector[0] * matrix[1] + vector[1] * matrix[4] + vector[2] * matrix[7]
            val z = vector[0] * matrix[2] + vector[1] * matrix[5] + vector[2] * matrix[8]

            vector[0] = x
            vector[1] = y
            vector[2] = z
        }

        // Firebase Sessions SharedSessionRepository (not served, no project caller): Firebase closes its shared session itself.

        @JvmStatic
        fun parseMatchPattern(pattern: String?): MatchPattern? {
            // Null or empty gives null, "<all_urls>" in any case gives the wildcard form with the
            // last flag true, and any text the regex does not fully match gives null.
            if (pattern.isNullOrEmpty()) return null

            if (pattern.equals("<all_urls>", ignoreCase = true)) {
                return MatchPattern("*", "", "", true)
            }

            // Regex groups 1, 2 and 3 become scheme, host and path, with all three lowercased; the
            // path is lowercased too.
            val match = (MatchPattern.EMPTY_PATTERN.value as Regex).matchEntire(pattern) ?: return null

            val scheme = match.groupValues[1].lowercase()
            var host = match.groupValues[2].lowercase()
            // One trailing dot is dropped, so "example.com." is stored as "example.com".
            if (host.isNotEmpty() && host.last() == '.') {
                host = host.dropLast(1)
            }
            // Rejects hosts that still begin with a dot once a leading "*." is removed, such as
            // ".a.com" or "*..a.com".
            if (host.removePrefix("*.").startsWith('.')) return null

            val path = match.groupValues[3].lowercase()
            return MatchPattern(scheme, host, path, false)
        }

        // Coil network-okhttp (not served; its caller CallFactoryNetworkClient is a Coil copy): Coil maps its requests onto OkHttp and OkHttp responses back itself.

        // jsoup NodeTraversor.traverse (no project caller): jsoup walks the nodes with its public NodeVisitor itself.

        @JvmStatic
        fun checkReflection(path: String, check: () -> Boolean): Boolean {
            // Returns check()'s result and logs path when it is false. The three reflection lookup
            // exceptions are logged and turned into false, while any other exception propagates to
            // the caller.
            return try {
                val result = check()
                if (!result) Log.e("ReflectionGuard", path)
                result
            } catch (e: ClassNotFoundException) {
                Log.e("ReflectionGuard", "ClassNotFound: $path")
                false
            } catch (e: NoSuchMethodException) {
                Log.e("ReflectionGuard", "NoSuchMethod: $path")
                false
            } catch (e: NoSuchFieldException) {
                Log.e("ReflectionGuard", "NoSuchField: $path")
                false
            }
        }

        /**
         * Wraps context in a ContextThemeWrapper2 for the appearance style found through
         * APPEARANCE_ATTRS. It then layers each nonzero style from styleAttributes and finally the
         * THEME_ATTRS style, each applied with force true so later ones win. If no appearance
         * style is found, or context already wraps that same theme, the original context is
         * returned untouched.
         */
        @JvmStatic
        fun createThemedContext(
            defStyleAttr: Int, defStyleRes: Int, context: Context,
            attrs: AttributeSet?, styleAttributes: IntArray,
        ): Context {
            val appearanceStyleId = IntArray(1)
            var finalContext = context
            val ta = context.obtainStyledAttributes(attrs, APPEARANCE_ATTRS, defStyleAttr, defStyleRes)
            // A 0 resource id here means no appearance style, which skips all wrapping below.
            appearanceStyleId[0] = ta.getResourceId(0, 0)
            ta.recycle()

            // Skips rewrapping when context is already a wrapper built for the same theme, which
            // avoids stacking identical wrappers on repeated calls.
            val isSameTheme = context is ContextThemeWrapper2 &&
                    context.themeResId == appearanceStyleId[0]

            if (appearanceStyleId[0] != 0 && !isSameTheme) {
                finalContext = ContextThemeWrapper2(context, appearanceStyleId[0])
                val styleResIds = IntArray(styleAttributes.size)
                if (styleAttributes.isNotEmpty()) {
                    // Attributes are read from the original context rather than the new wrapper,
                    // so the appearance theme does not change which styles are picked.
                    with(context.obtainStyledAttributes(attrs, styleAttributes, defStyleAttr, defStyleRes)) {
                        for (i in styleAttributes.indices) {
                            styleResIds[i] = getResourceId(i, 0)
                        }
                        // Each TypedArray is recycled once its ids are copied out, and no id is
                        // read after recycle.
                        recycle()
                    }
                }
                for (resId in styleResIds) {
                    if (resId != 0) {
                        finalContext.getTheme().applyStyle(resId, true)
                    }
                }
                with(context.obtainStyledAttributes(attrs, THEME_ATTRS)) {
                    // For example, if index 0 resolves to 0 and index 1 to some style, the index 1
                    // style is applied last.
                    val finalStyleAttr = getResourceId(0, 0).takeIf { it != 0 } ?: getResourceId(1, 0)
                    recycle()
                    if (finalStyleAttr != 0) {
                        finalContext.getTheme().applyStyle(finalStyleAttr, true)
                    }
                }
            }
            return finalContext
        }

        /**
         * Passes layoutId as defStyleAttr and attributeId as defStyleRes with no extra style
         * attributes, so only the appearance wrapper and the THEME_ATTRS style can apply.
         */
        @JvmStatic
        fun createDefaultThemedContext(
            context: Context, attrs: AttributeSet?,
            layoutId: Int, attributeId: Int,
        ) = createThemedContext(layoutId, attributeId, context, attrs, IntArray(0))

        /**
         * initCause runs on a freshly built exception, so it can attach any cause, including a
         * null one.
         */
        @JvmStatic
        fun createCancellationException(
            message: String,
            cause: Throwable?,
        ) = CancellationException(message).also { it.initCause(cause) }

        /**
         * Both arguments are cast unchecked, so anything that is not an ImmutableCheckedMap, null
         * included, makes the cast throw. An empty source returns destination itself even when it
         * is immutable. Otherwise an immutable destination is swapped for its mutable copy before
         * putAll, and the returned map may therefore be a different instance from the one passed
         * in.
         */
        @JvmStatic
        fun mergeIntoMutableMap(destination: Any?, source: Any?): ImmutableCheckedMap {
            var destinationMap: ImmutableCheckedMap = destination as ImmutableCheckedMap
            val sourceMap = source as ImmutableCheckedMap

            if (sourceMap.isNotEmpty()) {
                if (!destinationMap.mutable) {
                    destinationMap = destinationMap.mutableCopy()
                }
                destinationMap.checkMutable()
                if (sourceMap.isNotEmpty()) {
                    destinationMap.putAll(sourceMap)
                }
            }

            return destinationMap
        }

        @JvmStatic
        // Compose ui-graphics ColorSpace.adapt (public): an RGB space is Bradford-adapted to the D50
        // reference white; other models, or D50 already, come back as the same instance.
        fun convertColorToSrgb(color: Color2): Color2 =
            color.adapt(androidx.compose.ui.graphics.colorspace.Illuminant.D50)

        // kotlinx-coroutines-play-services Task.await (not served; its caller MultiPurposeHandler is Firebase Sessions): the library awaits the Task itself.

        @JvmStatic
        fun awaitAll(list: ArrayList<*>, cancellable: kotlin.coroutines.Continuation<*>): Any? {
            // kotlinx.coroutines' awaitAll internals (its await nodes and cancellable continuation) are not public: the
            // public awaitAll (AwaitHelpers) does the same wait, with the caller's continuation. An empty list returns at
            // once without suspending.
            return AwaitHelpers.awaitAll(list, cancellable)
        }

        /**
         * Computes inverse(M)·diag(w)·M, where M is src and w holds the ratios of the destination
         * white to the source white in M's space. Note that source and destination are overwritten
         * in place with M·source and M·destination. A zero component in the transformed source
         * white makes its ratio Infinity or NaN.
         */
        @JvmStatic
        fun adaptWhitePoint(src: FloatArray, source: FloatArray, detination: FloatArray): FloatArray {
            multiplyMatrixVector(src, source)
            multiplyMatrixVector(src, detination)

            val transformationWeights = floatArrayOf(
                detination[0] / source[0],
                detination[1] / source[1],
                detination[2] / source[2]
            )

            val invertedMatrix = invertMatrix3x3(src)

            // Scaling index i by weight i mod 3 multiplies row r of the column-major M by w[r],
            // which gives diag(w)·M without a separate matrix product.
            val destinationScaledMatrix = floatArrayOf(
                src[0] * transformationWeights[0],
                src[1] * transformationWeights[1],
                src[2] * transformationWeights[2],
                src[3] * transformationWeights[0],
                src[4] * transformationWeights[1],
                src[5] * transformationWeights[2],
                src[6] * transformationWeights[0],
                src[7] * transformationWeights[1],
                src[8] * transformationWeights[2]
            )

            return multiplyMatrices3x3(invertedMatrix, destinationScaledMatrix)
        }

        /**
         * A ClassDiscriminator annotation on the descriptor wins, and the format's configured
         * discriminator is used only when none is present.
         */
        @JvmStatic
        fun getDiscriminator(xa: JsonFormat, ha: TypeDescriptor): String {
            return ha.annotations.filterIsInstance<ClassDiscriminator>()
                .firstOrNull()?.discriminator ?: xa.configuration.classDiscriminator
        }

        @JvmStatic
        fun isSameWhitePoint(src: WhitePoint, destination: WhitePoint): Boolean {
            // Identity short-circuits. Otherwise the chromaticities must agree within 0.001 on
            // both x and y, so (0.3457, 0.3585) and (0.3460, 0.3580) count as equal.
            if (src === destination) return true
            return abs(src.x - destination.x) < 0.001f && abs(src.y - destination.y) < 0.001f
        }

        /**
         * True when the value, or any element of a pair, triple or array, passes
         * isSingleValueToken and normalizes to key. The String and tuple branches write "any
         * matches" as a negated all-fail, so each operand is a single token failing the test. Null
         * is false, and other types go to throwInvalid, with false returned only if that call
         * returns.
         */
        @JvmStatic
        fun matchesAnyValue(key: String, value: Any?): Boolean = when (value) {
            is String -> !(!HeaderTokens.isSingleValueToken(value) ||
                    HeaderTokens.normalizeSingleToken(value) != key)

            is Headers2 -> !((!HeaderTokens.isSingleValueToken(value.first) ||
                    HeaderTokens.normalizeSingleToken(value.first) != key) &&
                    (!HeaderTokens.isSingleValueToken(value.second) ||
                            HeaderTokens.normalizeSingleToken(value.second) != key))

            is Headers3 -> !((!HeaderTokens.isSingleValueToken(value.first) ||
                    HeaderTokens.normalizeSingleToken(value.first) != key) &&
                    (!HeaderTokens.isSingleValueToken(value.second) ||
                            HeaderTokens.normalizeSingleToken(value.second) != key) &&
                    (!HeaderTokens.isSingleValueToken(value.third) ||
                            HeaderTokens.normalizeSingleToken(value.third) != key))

            is Array<*> -> (value as Array<String>).any {
                HeaderTokens.isSingleValueToken(it) && HeaderTokens.normalizeSingleToken(it) == key
            }

            null -> false

            else -> {
                ReflectionGuard.throwInvalid("Invalid type for value: ",
                    ReflectionHelper.kotlinClass(value.javaClass).qualifiedName)
                false
            }
        }

        /**
         * Mirrors matchesAnyValue with the isSingleValueToken test negated. A token counts only
         * when it fails that test yet still normalizes to key, and null or unsupported types are
         * handled the same way.
         */
        @JvmStatic
        fun matchesNoValue(key: String, value: Any?): Boolean = when (value) {
            is String -> !HeaderTokens.isSingleValueToken(value) &&
                    HeaderTokens.normalizeSingleToken(value) == key

            is Headers2 -> (!HeaderTokens.isSingleValueToken(value.first) &&
                    HeaderTokens.normalizeSingleToken(value.first) == key) ||
                    (!HeaderTokens.isSingleValueToken(value.second) &&
                            HeaderTokens.normalizeSingleToken(value.second) == key)

            is Headers3 -> (!HeaderTokens.isSingleValueToken(value.first) &&
                    HeaderTokens.normalizeSingleToken(value.first) == key) ||
                    (!HeaderTokens.isSingleValueToken(value.second) &&
                            HeaderTokens.normalizeSingleToken(value.second) == key) ||
                    (!HeaderTokens.isSingleValueToken(value.third) &&
                            HeaderTokens.normalizeSingleToken(value.third) == key)

            is Array<*> -> (value as Array<String>).any {
                !HeaderTokens.isSingleValueToken(it) && HeaderTokens.normalizeSingleToken(it) == key
            }

            null -> false

            else -> {
                ReflectionGuard.throwInvalid("Invalid type for value: ",
                    ReflectionHelper.kotlinClass(value.javaClass).qualifiedName)

                false
            }
        }


        @JvmStatic
        // Compose ui-graphics ColorSpace.connect (public): the same instance gives an identity
        // connector, two RGB spaces a direct one, others go through the XYZ connection space.
        fun createColorInterpolator(start: Color2, end: Color2): androidx.compose.ui.graphics.colorspace.Connector =
            start.connect(end)

        // Room paging (no project caller): LimitOffsetPagingSource/InvalidationTracker.createFlow build the observed, paged source themselves.

        @JvmStatic
        fun decodeFromStream(
            xa: JsonFormat, ad: ValueSerializer<Any?>,
            stream: InputStream,
        ): Any? {
            // kotlinx.serialization's stream decoder is internal: its public entry point does the same read.
            return xa.decodeFromStream(ad, stream)
        }

        @JvmStatic
        fun encodeToStream(xa: JsonFormat, ad: ValueSerializer<Any?>, value: Any?, stream: OutputStream) {
            // kotlinx.serialization's stream writer is internal: its public entry point does the same write.
            xa.encodeToStream(ad, value, stream)
        }

        // jsoup NodeTraversor.filter (no project caller): jsoup walks the nodes with its public NodeFilter itself.

        @JvmStatic
        fun getHost(url: String?): String? {
            if (url.isNullOrEmpty()) return null
            var start = url.indexOf("://")
            if (start < 0) return null
            start += 3
            val end = url.indexOfAny(PATH_DELIMITERS, start)
            if (end >= 0) {
                return url.substring(start, end).lowercase()
            }
            return url.substring(start).lowercase()
        }

        @JvmStatic
        fun getOrigin(url: String?): String? {
            if (url.isNullOrEmpty()) return null
            var start = url.indexOf("://")
            if (start < 0) return null
            start += 3
            val end = url.indexOfAny(PATH_DELIMITERS, start)
            if (end >= 0) {
                return url.substring(0, end).lowercase()
            }
            return url.lowercase()
        }

        @JvmStatic
        fun getPath(url: String?): String? {
            if (url.isNullOrEmpty()) return null
            var start = url.indexOf("://")
            if (start < 0) return null
            start += 3
            val offset = url.indexOf('/', start)
            val queryIndex = url.indexOfAny(QUERY_DELIMITERS, start)

            if (offset >= 0) {
                if (queryIndex < 0) return url.substring(offset)
                if (offset < queryIndex) return url.substring(offset, queryIndex)
            }
            return ""
        }

        /**
         * getPath stops the path at either character.
         */
        @JvmField
        val QUERY_DELIMITERS = charArrayOf('?', '#')

        /**
         * getHost and getOrigin end the authority at the first of these characters.
         */
        @JvmField
        val PATH_DELIMITERS = charArrayOf('/', '?', '#')
    }
}

/** jsoup's parent() and childNodes() under the property names that traverseTree / visitNodes read. */
private val TreeCursor.parent: TreeCursor? get() = parent()

private val TreeCursor.childNodes: List<TreeCursor> get() = childNodes()
