// Stands for kotlinx.serialization.builtins.ListSerializer(element) (AutocompleteSourcesWriter's list of sources).
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

@Suppress("UNCHECKED_CAST")
class qj(element: KSerializer<*>) : KSerializer<List<Any?>> by ListSerializer(element as KSerializer<Any?>)
