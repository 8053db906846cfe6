// okhttp's renamed member as TextViews.execute and CoroutineLambda kind 18 call it (thin join; see
// unnamed/TextViewsOkHttpJoins.kt): imported by those two files only.
package unnamed.okhttp

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** The builder's call timeout in milliseconds (the value okhttp's checkDuration gives). */
var OkHttpClient.Builder.w: Int
    get() = build().callTimeoutMillis
    set(value) {
        callTimeout(value.toLong(), TimeUnit.MILLISECONDS)
    }
