// Named only by MultiPurposeHandler's supertypes (its onClosed does nothing); no file calls a member through this type.
package unnamed

interface ClosedListener {
    fun onClosed()
}
