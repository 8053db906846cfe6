/*
 * Decodes the image source into a mutable software bitmap, passing the guard's maximum size to
 * decoder.adjustScale. Decoding runs between DecodeLimiter enter and exit calls, and the
 * AutoCloseable is closed when decoding finishes.
 */
package unnamed

import kotlin.jvm.internal.Ref
import android.graphics.ImageDecoder

class BitmapSourceLoader(
    private val source: ImageDecoder.Source,
    private val closeable: AutoCloseable,
    private val guard: DecodeOptions,
    private val scope: DecodeLimiter,
) : BitmapLoader {

    override suspend fun load(): BitmapLoadResult {
        scope.enter()
        return try {
            closeable.use {
                val wasEnlarged = Ref.BooleanRef()
                val bitmap = ImageDecoder.decodeBitmap(source) { decoder, info, _ ->
                    decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                    decoder.isMutableRequired = true
                    // The flag is true if either source dimension is below the maximum. For
                    // example, 100x300 against 200x200 gives true.
                    wasEnlarged.element =
                        info.size.width < guard.maxSize.width || info.size.height < guard.maxSize.height
                    guard.maxSize.let { decoder.adjustScale(it.width, it.height) }
                }
                BitmapLoadResult(BitmapSource(bitmap), wasEnlarged.element)
            }
        } finally {
            // Runs in finally, so the limiter is exited even when decoding or closing throws.
            scope.exit()
        }
    }

}
