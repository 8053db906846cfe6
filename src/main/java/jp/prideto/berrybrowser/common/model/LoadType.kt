/*
 * Enumerates five load targets as a serializable enum, where fromString maps an exact constant
 * name to its value and null, empty or unmatched text all yield CURRENT.
 */
package jp.prideto.berrybrowser.common.model

import kotlinx.serialization.Serializable

@Serializable
enum class LoadType {
    CURRENT, NEW, BACKGROUND, NEW_RIGHT, BACKGROUND_RIGHT;

    companion object {
        fun fromString(s: String?): LoadType {
            return when {
                s.isNullOrEmpty() -> CURRENT
                else -> try {
                    enumValueOf<LoadType>(s)
                } catch (e: IllegalArgumentException) {
                    CURRENT
                }
            }
        }
    }
}
