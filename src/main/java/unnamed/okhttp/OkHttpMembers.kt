// okhttp's renamed members as TextViews.execute and CoroutineLambda kind 18 call them (thin joins; see
// unnamed/TextViewsOkHttpJoins.kt): imported by those two files only.
package unnamed.okhttp

import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

/** A new builder from the shared client's settings. */
fun OkHttpClient.a(): OkHttpClient.Builder = newBuilder()

/** The builder's connect timeout (GUESS: the comments say "the builder's timeout and the call timeout"). */
fun OkHttpClient.Builder.a(timeout: Duration): OkHttpClient.Builder = connectTimeout(timeout)

/** The builder's call timeout in milliseconds (the value okhttp's checkDuration gives). */
var OkHttpClient.Builder.w: Int
    get() = build().callTimeoutMillis
    set(value) {
        callTimeout(value.toLong(), TimeUnit.MILLISECONDS)
    }

/** The body's length, -1 when unknown. */
fun ResponseBody.c(): Long = contentLength()

/** The body's media type, null when none was sent. */
fun ResponseBody.d(): MediaType? = contentType()
