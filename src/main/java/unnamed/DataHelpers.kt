package unnamed

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/** Data helpers called under this name. */
object DataHelpers {
  /** The UTF-8 bytes of [text]. */
  @JvmStatic fun encodeUtf8(text: String): ByteString = text.encodeUtf8()
}
