// Stands for kotlinx.serialization.json.Json and JsonClassDiscriminator, as
// ViewDragUtil's Kotlin lines name them. Json is sealed, so its Java users (a typealias is not seen by javac) need pointing at Json.
@file:OptIn(ExperimentalSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator

typealias JsonFormat = Json

typealias ClassDiscriminator = JsonClassDiscriminator
