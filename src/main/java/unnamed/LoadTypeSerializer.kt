package unnamed

import jp.prideto.berrybrowser.common.model.LoadType
import kotlinx.serialization.KSerializer

/** TranslateAction's lazy child serializer for its loadType property (kind 17, the only kind made): LoadType's own. */
class LoadTypeSerializer(private val kind: Byte) : () -> KSerializer<LoadType> {
    override fun invoke(): KSerializer<LoadType> = LoadType.serializer()
}
