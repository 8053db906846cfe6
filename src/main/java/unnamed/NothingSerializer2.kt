// The Action element serializer (IdPolymorphicSerializer) for Java callers: ActionBindings
// registers it for ActionItem, SpeedDialView decodes with it. Forwards only.
package unnamed

import kotlinx.serialization.KSerializer

object NothingSerializer2 : KSerializer<Action> by IdPolymorphicSerializer {
    @JvmField
    val instance: NothingSerializer2 = this

    @JvmField
    val serializer: NothingSerializer2 = this
}
