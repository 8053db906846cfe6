// safeJson: the app's shared kotlinx Json (JsonProvider) under the name SearchEnginesSaver and TempFileWriter encode
// with; forwards only.
@file:JvmName("SafeJson")
package unnamed

import kotlinx.serialization.json.Json

val safeJson: Json
    get() = JsonProvider.getJson()
