// Thin joins onto OkHttp's public API for TextViews.execute (the download source that opens a GET with
// 60 s timeouts; no file creates that role): id3.b = the media type's "type/subtype", zc2/rx2 = the holder of
// the shared OkHttpClient (a() = the client), Builder.w = callTimeout, lc0 = the call executed into a ResponseHolder
// (d()). The renamed member of okhttp's own Builder (w) is an extension in unnamed.okhttp (OkHttpMembers.kt),
// imported only by the files that use it, so no other file of the package resolves w to it.
package unnamed

import okhttp3.Call
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody

object id3 {
    /** The media type without its parameters ("text/html"). */
    @JvmStatic
    fun b(type: MediaType): String = "${type.type}/${type.subtype}"
}

/** The holder of the shared client: a() builds it once and returns it. */
class zc2(private val client: Lazy<OkHttpClient>) {
    fun a(): OkHttpClient = client.value
}

/** CoroutineLambda kind 18's name for the same holder. */
typealias rx2 = zc2

/** The prepared call; d() runs it and holds the response. */
class lc0(kind: Int, private val call: Call) {
    fun d(): ResponseHolder = ResponseHolder(OkServerResponse(call.execute()))
}

/** okhttp3.Response as ResponseHolder holds it: p = the status code, s = the body. */
class OkServerResponse(private val response: Response) : ServerResponse {
    override fun getP(): Int = response.code

    override fun getS(): ResponseBody? = response.body

    override fun close() = response.close()
}

/** The holder of the shared client that TextViews' download source builds its own client from. */
class DefaultHttpClientProvider(@JvmField val client: zc2)

/** The mime resolver the download source asks for a file extension (MimeTypeResolver). */
typealias DefaultMimeTypeResolver = MimeTypeResolver

/** A file name split at its last dot: m = the name, n = the extension or null (FileExtensions' split). */
class SplitName(@JvmField val m: Any?, @JvmField val n: Any?)

object FileNameUtils {
    @JvmStatic
    fun splitName(name: String?): SplitName =
        FileExtensions.splitNameAndExtension(name ?: "").let { SplitName(it.first, it.second) }
}

/** The opened response as the download's source (ResponseSource declares no member). */
class HeldResponseSource(@JvmField val holder: ResponseHolder) : ResponseSource

fun ResponseSource(holder: ResponseHolder): ResponseSource = HeldResponseSource(holder)
