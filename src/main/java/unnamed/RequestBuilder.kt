// Stands for okhttp3.Request.Builder, as the Kotlin download, search and filter-list code builds its requests
// (RequestBuilder(kind), url set as a property or through url(...), method, header, build). The kind argument of the
// merged class changes nothing in the builder.
package unnamed

import okhttp3.HttpUrl
import okhttp3.Request

open class RequestBuilder(val kind: Byte) : Request.Builder() {
    var url: HttpUrl? = null
        set(value) {
            field = value
            if (value != null) url(value)
        }
}
