// Stands for kotlinx.serialization's PolymorphicSerializer over IndexSet (the serializer of an interface-typed property).
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/** CapacityHint's indexSet element serializer: forwards to PolymorphicSerializer(IndexSet::class). */
object IndexSetSerializer : KSerializer<IndexSet> by PolymorphicSerializer(IndexSet::class)
