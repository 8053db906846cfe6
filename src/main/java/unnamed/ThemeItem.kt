// Named only by DefinitionFactory2's default kind (29 and above; no file creates it), which returns
// ThemeItem.Companion.serializer(); no file shows a property of it.
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ThemeItem
