// Stands for okhttp3.Callback: d is onResponse, i is onFailure.
package unnamed

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

interface eh0 : Callback {
    fun d(call: Call, response: Response)

    fun i(call: Call, e: IOException)

    override fun onResponse(call: Call, response: Response) = d(call, response)

    override fun onFailure(call: Call, e: IOException) = i(call, e)
}
