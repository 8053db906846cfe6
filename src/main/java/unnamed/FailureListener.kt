// Named only by InsetsPaddingDispatcher (a failure callback its shared instances ignore), in the shape of Play services'
// OnFailureListener, which the registry does not serve; no file calls it.
package unnamed

interface FailureListener {
    fun onFailure(any: Exception)
}
