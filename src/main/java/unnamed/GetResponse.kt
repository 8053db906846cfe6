package unnamed

/** An HTTP GET's status code and body (null when the response had no stream). */
class GetResponse(@JvmField val code: Int, @JvmField val body: String?)
