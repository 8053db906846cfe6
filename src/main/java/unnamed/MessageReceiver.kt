// Named only by MultiPurposeHandler's supertypes (its onMessage does nothing); no file calls a member through this type.
package unnamed

import java.io.Serializable

interface MessageReceiver {
    fun onMessage(id: Int, any: Serializable?)
}
