/*
 * Decodes an image fetched from a URL into a bitmap, as a two-argument suspend lambda. invoke
 * builds a fresh instance through o and runs q on it. q asks the source's requester to fetch the
 * URL, then decodes the response's stream. The started flag tells q whether it is running for the
 * first time or resuming after fetch suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.graphics.BitmapFactory

import java.io.IOException

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class BitmapLoadCoroutine2(
    @JvmField val source: ImageSearcher,
    @JvmField val url: String,
    completion: Continuation<Any?>?
) : mz4(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {

    @JvmField
    var started: Boolean = false

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        (o(completion, scope) as BitmapLoadCoroutine2).q(Unit)

    override fun o(completion: Continuation<*>?, value: Any?): Continuation<Unit> =
        BitmapLoadCoroutine2(source, url, completion as Continuation<Any?>)

    /**
     * On the first run the response is what fetch returns; on resumption it arrives as result.
     */
    override fun q(result: Any?): Any? {
        val started = this.started
        val value: Any?
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            value = result.also { g87.M(it) }
        } else {
            g87.M(result)
            val requester = source.requester
            this.started = true
            // started is set before fetch is called, because passing this as the continuation lets
            // fetch resume q later with the response.
            value = (requester as ImageRequesterImpl).fetch(url, this)
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // A null response gives null instead of a bitmap.
        val response = value as HttpResponse2?
        if (response != null) {
            // use closes the response after decoding, whether decoding succeeds or throws.
            return response.use {
                try {
                    BitmapFactory.decodeStream(it.openStream())
                } catch (e: IOException) {
                    // An unreadable stream yields no bitmap.
                    null
                }
            }
        }
        return null
    }
}
