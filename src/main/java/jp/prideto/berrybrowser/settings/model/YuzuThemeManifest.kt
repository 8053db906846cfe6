/*
 * Serializable manifest whose four fields have no defaults, so each key is required.
 */
package jp.prideto.berrybrowser.settings.model

import kotlinx.serialization.Serializable

@Serializable
data class YuzuThemeManifest(
    val formatVersion: Int,
    val version: String,
    val name: String,
    val id: String,
)
