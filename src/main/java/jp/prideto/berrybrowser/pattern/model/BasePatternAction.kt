package jp.prideto.berrybrowser.pattern.model

import android.content.Context
import android.os.Parcelable

/**
 * The base of the URL-pattern actions OpenOthersPatternAction and WebSettingsPatternAction: the pattern a page URL
 * is matched with, whether the action is on, whether the pattern is literal text, and the description a list shows.
 * They are parceled, each writing its own fields.
 */
abstract class BasePatternAction : Parcelable {
    abstract var pattern: String

    abstract var isEnabled: Boolean

    abstract fun isLiteral(): Boolean

    abstract fun getDescription(context: Context): String
}

/**
 * The same base in OpenWithPatternAction's shape (its file imports it as BasePatternAction): an id,
 * isLiteral as a property and the label a list shows.
 */
abstract class BasePatternAction2 : Parcelable {
    abstract val id: Int

    abstract val pattern: String

    abstract var isEnabled: Boolean

    abstract val isLiteral: Boolean

    abstract fun getLabel(context: Context): String
}
