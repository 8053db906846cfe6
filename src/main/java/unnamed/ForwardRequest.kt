/*
 * Sends the stored text as a TextRequest, ignoring the other arguments.
 */
package unnamed

class ForwardRequest(
    private val text: String,
) {

    suspend fun combine(serviceEvent: ServiceEvent?, response: SuspendHelper, success: Boolean) {
        response.request(TextRequest(text))
    }
}
