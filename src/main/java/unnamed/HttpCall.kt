// Stands for okhttp3's call (OkHttpClient.newCall(request), okhttp3.internal.connection.RealCall): HttpCall(client, request).
package unnamed

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class HttpCall(client: OkHttpClient, request: Request) : Call by client.newCall(request)
