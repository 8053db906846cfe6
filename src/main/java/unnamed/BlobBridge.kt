package unnamed

/** The page-message bridge BrowserActivity keeps for blob downloads (blobBridge): the JSON codec the messages to the page are written with. */
class BlobBridge {
    @JvmField
    val json: Lazy<JsonCodec> = lazy { JsonCodec() }
}
