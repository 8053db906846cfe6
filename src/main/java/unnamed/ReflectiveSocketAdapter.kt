// Stands for okhttp3.internal.platform.android.AndroidSocketAdapter (reflective adapter over an OpenSSLSocketImpl class); only extends it.
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.AndroidSocketAdapter

@Suppress("UNCHECKED_CAST")
class ReflectiveSocketAdapter(sslSocketClass: Class<*>) :
    AndroidSocketAdapter(sslSocketClass as Class<in SSLSocket>), TlsSocketAdapter
