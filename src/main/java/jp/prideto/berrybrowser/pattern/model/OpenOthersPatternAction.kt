/*
 * Represents a URL-pattern action that opens a matching link in another app, in one of three
 * OpenType modes, and carries its own equality, hashing, text and Parcel forms. The constructor
 * defaults let kotlinx.serialization and callers build an action from any subset of fields.
 * getDescription turns the mode into a label, and only the INTENT mode reads intentUri, through
 * parseIntent. equals, hashCode and writeToParcel all cover the same six fields, so a new field
 * must be added to each of them and to the Creator's read order.
 */
package jp.prideto.berrybrowser.pattern.model

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Parcel
import android.os.Parcelable
import jp.prideto.berrybrowser.R
import kotlinx.serialization.Serializable
import unnamed.IntentUtils
import unnamed.Logger
import unnamed.OpenOthersPatternActionCreator

/**
 * The default actionId is drawn at random from 1 to Int.MAX_VALUE, so a default-built action never
 * gets 0 or a negative id; actionId takes part in equals, so two actions with identical settings
 * but different ids are not equal.
 */
@Serializable
class OpenOthersPatternAction(
    val actionId: Int = (1..Int.MAX_VALUE).random(),
    override var pattern: String = "",
    override var isEnabled: Boolean = true,
    var literal: Boolean = false,
    var openType: OpenType = OpenType.AUTO_SELECT,
    var intentUri: String? = null
) : BasePatternAction() {
    @Serializable
    enum class OpenType {
        /**
         * Only this mode makes getDescription look at intentUri.
         */
        INTENT,
        AUTO_SELECT,
        APP_CHOOSER;
    }

    override fun isLiteral(): Boolean {
        return literal
    }

    override fun getDescription(context: Context): String {
        // Every branch returns, so a new OpenType constant needs its own branch here or the
        // function no longer compiles.
        when (openType) {
            OpenType.INTENT -> {
                var des = context.getString(R.string.open_in_other_app)
                // A label is appended only when intentUri parses to an Intent with an explicit
                // component; if that activity is not installed, the error is logged and the bare
                // string is returned.
                parseIntent()?.component?.let {
                    try {
                        val label = context.packageManager.getActivityInfo(it, 0)
                            .loadLabel(context.packageManager)
                        des += ": $label"
                    } catch (e: PackageManager.NameNotFoundException) {
                        Logger.error(e)
                    }
                }
                return des
            }
            OpenType.AUTO_SELECT -> return context.getString(R.string.pattern_open_auto_select)
            OpenType.APP_CHOOSER -> return context.getString(R.string.open_app_chooser)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenOthersPatternAction) return false

        if (actionId != other.actionId) return false
        if (pattern != other.pattern) return false
        if (isEnabled != other.isEnabled) return false
        if (literal != other.literal) return false
        if (openType != other.openType) return false
        if (intentUri != other.intentUri) return false

        return true
    }

    override fun hashCode(): Int {
        // With actionId 1, an empty pattern (hash 0) and isEnabled true, the first steps give 1,
        // then 31, then 31*31+1 = 962.
        var result = actionId.hashCode()
        result = 31 * result + pattern.hashCode()
        result = 31 * result + (if (isEnabled) 1 else 0)
        result = 31 * result + (if (literal) 1 else 0)
        result = 31 * result + openType.hashCode()
        result = 31 * result + (intentUri?.hashCode() ?: 0)
        return result
    }

    fun parseIntent(): Intent? {
        return IntentUtils.parseUri(intentUri, Intent.URI_INTENT_SCHEME)
    }

    override fun toString(): String {
        return "OpenOthersPatternAction(" +
                "id=$actionId" +
                ", pattern=$pattern" +
                ", isEnabled=$isEnabled" +
                ", literal=$literal" +
                ", openType=$openType" +
                ", intentUri=$intentUri" +
                ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields go out in a fixed order, booleans as 1 or 0 and openType as its name rather than
        // its ordinal, and CREATOR must read them back in exactly this order; intentUri may be
        // written as null.
        dest.writeInt(actionId)
        dest.writeString(pattern)
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeInt(if (literal) 1 else 0)
        dest.writeString(openType.name)
        dest.writeString(intentUri)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenOthersPatternAction> = OpenOthersPatternActionCreator()
    }
}
