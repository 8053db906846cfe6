/*
 * Holds theme values decoded from JSON. Every field is nullable and defaults to null, so a
 * document that leaves out any key still decodes.
 */
package jp.prideto.berrybrowser.settings.model

import kotlinx.serialization.Serializable

/**
 * Colours are kept as raw strings. Nothing here parses or checks their format.
 */
@Serializable
data class YuzuThemeJson(
    val tabAccentColor: String? = null,
    val tabBackgroundNormal: String? = null,
    val tabBackgroundSelect: String? = null,
    val tabTextColorNormal: String? = null,
    val tabTextColorLock: String? = null,
    val tabTextColorPin: String? = null,
    val tabTextColorSelect: String? = null,
    val progressColor: String? = null,
    val progressIndeterminateColor: String? = null,
    val toolbarBackgroundColor: String? = null,
    val toolbarTextColor: String? = null,
    val toolbarImageColor: String? = null,
    val toolbarButtonBackgroundPress: String? = null,
    val toolbarTextButtonBackgroundPress: String? = null,
    val qcItemBackgroundColorNormal: String? = null,
    val qcItemBackgroundColorSelect: String? = null,
    val qcItemColor: String? = null,
    val statusBarColor: String? = null,
    val showTabDivider: Boolean? = null,
    val tabDividerColor: String? = null,
    val scrollbarAccentColor: String? = null,
    val lightTheme: Boolean? = null,
    val statusBarDarkIcon: Boolean? = null,
    val pullToRefreshDark: Boolean? = null,
)
