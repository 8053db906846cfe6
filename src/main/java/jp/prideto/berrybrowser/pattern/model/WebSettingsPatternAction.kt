/*
 * Holds the web-view options that a URL-pattern action applies, each stored as a value field
 * beside a Boolean of the same name ending in Setting, plus a nullable userAgent string and an Int
 * renderingMode. Like the other pattern actions, it supplies a description, equality, hashing, a
 * text form and a Parcel form. All four of equals, hashCode, toString and writeToParcel walk the
 * same 20 fields in the same order. Adding or removing a field therefore means editing each of
 * them, the constructor defaults used by kotlinx.serialization, and the Creator's read order.
 */
package jp.prideto.berrybrowser.pattern.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import jp.prideto.berrybrowser.R
import kotlinx.serialization.Serializable
import unnamed.WebSettingsPatternActionCreator

/**
 * The default actionId is drawn at random from 1 to Int.MAX_VALUE, so a default-built action never
 * has id 0 or a negative id. Every other field defaults to false, 0 or null, so a fresh action
 * carries only its pattern and enabled state.
 */
@Serializable
class WebSettingsPatternAction(
    val actionId: Int = (1..Int.MAX_VALUE).random(),
    override var pattern: String = "",
    override var isEnabled: Boolean = true,
    var literal: Boolean = false,
    var userAgent: String? = null,
    var userAgentSetting: Boolean = false,
    var javaScript: Boolean = false,
    var javaScriptSetting: Boolean = false,
    var navLock: Boolean = false,
    var navLockSetting: Boolean = false,
    var loadImage: Boolean = false,
    var loadImageSetting: Boolean = false,
    var cookie: Boolean = false,
    var cookieSetting: Boolean = false,
    var thirdPartyCookie: Boolean = false,
    var thirdPartyCookieSetting: Boolean = false,
    var renderingMode: Int = 0,
    var renderingModeSetting: Boolean = false,
    var userScript: Boolean = false,
    var userScriptSetting: Boolean = false
) : BasePatternAction() {

    override fun isLiteral(): Boolean {
        return literal
    }

    /**
     * Unlike the open-in-other-app action, the description is one fixed string whatever settings
     * are stored.
     */
    override fun getDescription(context: Context): String {
        return context.getString(R.string.change_web_settings)
    }

    override fun toString(): String {
        return "WebSettingsPatternAction(id=$actionId" +
                ", pattern=$pattern" +
                ", isEnabled=$isEnabled" +
                ", literal=$literal" +
                ", userAgent=$userAgent" +
                ", userAgentSetting=$userAgentSetting" +
                ", javaScript=$javaScript" +
                ", javaScriptSetting=$javaScriptSetting" +
                ", navLock=$navLock" +
                ", navLockSetting=$navLockSetting" +
                ", loadImage=$loadImage" +
                ", loadImageSetting=$loadImageSetting" +
                ", cookie=$cookie" +
                ", cookieSetting=$cookieSetting" +
                ", thirdPartyCookie=$thirdPartyCookie" +
                ", thirdPartyCookieSetting=$thirdPartyCookieSetting" +
                ", renderingMode=$renderingMode" +
                ", renderingModeSetting=$renderingModeSetting" +
                ", userScript=$userScript" +
                ", userScriptSetting=$userScriptSetting" +
                ")"
    }

    /**
     * All 20 fields are compared, actionId included, so two actions with the same pattern and
     * settings but different ids are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebSettingsPatternAction) return false

        if (actionId != other.actionId) return false
        if (pattern != other.pattern) return false
        if (isEnabled != other.isEnabled) return false
        if (literal != other.literal) return false
        if (userAgent != other.userAgent) return false
        if (userAgentSetting != other.userAgentSetting) return false
        if (javaScript != other.javaScript) return false
        if (javaScriptSetting != other.javaScriptSetting) return false
        if (navLock != other.navLock) return false
        if (navLockSetting != other.navLockSetting) return false
        if (loadImage != other.loadImage) return false
        if (loadImageSetting != other.loadImageSetting) return false
        if (cookie != other.cookie) return false
        if (cookieSetting != other.cookieSetting) return false
        if (thirdPartyCookie != other.thirdPartyCookie) return false
        if (thirdPartyCookieSetting != other.thirdPartyCookieSetting) return false
        if (renderingMode != other.renderingMode) return false
        if (renderingModeSetting != other.renderingModeSetting) return false
        if (userScript != other.userScript) return false
        if (userScriptSetting != other.userScriptSetting) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in the same order that equals checks them, each step being 31 times
        // the running total plus the field's hash, with booleans as 1 or 0. For example, actionId
        // 1, an empty pattern (hash 0) and isEnabled true give 1, then 31, then 962.
        var result = actionId.hashCode()
        result = 31 * result + pattern.hashCode()
        result = 31 * result + (if (isEnabled) 1 else 0)
        result = 31 * result + (if (literal) 1 else 0)
        // A null userAgent contributes 0, so it hashes the same as a string whose hashCode is 0,
        // while equals still tells them apart.
        result = 31 * result + (userAgent?.hashCode() ?: 0)
        result = 31 * result + (if (userAgentSetting) 1 else 0)
        result = 31 * result + (if (javaScript) 1 else 0)
        result = 31 * result + (if (javaScriptSetting) 1 else 0)
        result = 31 * result + (if (navLock) 1 else 0)
        result = 31 * result + (if (navLockSetting) 1 else 0)
        result = 31 * result + (if (loadImage) 1 else 0)
        result = 31 * result + (if (loadImageSetting) 1 else 0)
        result = 31 * result + (if (cookie) 1 else 0)
        result = 31 * result + (if (cookieSetting) 1 else 0)
        result = 31 * result + (if (thirdPartyCookie) 1 else 0)
        result = 31 * result + (if (thirdPartyCookieSetting) 1 else 0)
        // renderingMode has no range check in this class, and an Int's hash is its own value, so
        // any Int is accepted here.
        result = 31 * result + renderingMode.hashCode()
        result = 31 * result + (if (renderingModeSetting) 1 else 0)
        result = 31 * result + (if (userScript) 1 else 0)
        result = 31 * result + (if (userScriptSetting) 1 else 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Every field is written in a fixed order, with booleans as 1 or 0, and CREATOR must read
        // them back in exactly this order or later fields shift into the wrong slots.
        dest.writeInt(actionId)
        dest.writeString(pattern)
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeInt(if (literal) 1 else 0)
        // userAgent may be null, and writeString accepts null.
        dest.writeString(userAgent)
        dest.writeInt(if (userAgentSetting) 1 else 0)
        dest.writeInt(if (javaScript) 1 else 0)
        dest.writeInt(if (javaScriptSetting) 1 else 0)
        dest.writeInt(if (navLock) 1 else 0)
        dest.writeInt(if (navLockSetting) 1 else 0)
        dest.writeInt(if (loadImage) 1 else 0)
        dest.writeInt(if (loadImageSetting) 1 else 0)
        dest.writeInt(if (cookie) 1 else 0)
        dest.writeInt(if (cookieSetting) 1 else 0)
        dest.writeInt(if (thirdPartyCookie) 1 else 0)
        dest.writeInt(if (thirdPartyCookieSetting) 1 else 0)
        // renderingMode is written as its raw Int, so whatever value was set, including negatives,
        // goes through unchanged.
        dest.writeInt(renderingMode)
        dest.writeInt(if (renderingModeSetting) 1 else 0)
        dest.writeInt(if (userScript) 1 else 0)
        dest.writeInt(if (userScriptSetting) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebSettingsPatternAction> = WebSettingsPatternActionCreator()
    }
}
