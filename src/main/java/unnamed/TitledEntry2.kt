// Named only by ParcelCreatorDispatcher kind 24 that no file creates (TitledEntry keeps RolloutChoices'
// shape): an action with the id, name and disabled flag that the kind reads, in that order.
package unnamed

import kotlinx.parcelize.Parcelize

@Parcelize
class TitledEntry2(override val id: Int, override var name: String?, @JvmField var disabled: Boolean) : Action
