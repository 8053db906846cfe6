/*
 * Describes a rule that opens pages matching a pattern in another app: the default handler, a
 * chooser, or a component given by an intent URI. The intent is parsed again from intentUri on
 * every read, and its component's label is looked up through PackageManager. Instances can be both
 * serialized and parcelled, and writeToParcel and CREATOR must keep the same field order.
 */
package jp.prideto.berrybrowser.pattern.model

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Parcel
import android.os.Parcelable
import jp.prideto.berrybrowser.R
import kotlinx.serialization.Serializable
import jp.prideto.berrybrowser.pattern.model.BasePatternAction2 as BasePatternAction

@Serializable
data class OpenWithPatternAction(
    override val id: Int = (1..Int.MAX_VALUE).random(),
    override val pattern: String = "",
    override var isEnabled: Boolean = true,
    override val isLiteral: Boolean = false,
    var openType: OpenType = OpenType.DEFAULT,
    var intentUri: String? = null
) : BasePatternAction() {

    val intent: Intent?
        get() = parseIntentUri(intentUri)

    @Suppress("DEPRECATION")
    fun getIntentLabel(context: Context): String? {
        // Returns null when there is no intent or the intent has no explicit component.
        val componentName = intent?.component ?: return null
        return try {
            context.packageManager.getActivityInfo(componentName, 0).loadLabel(context.packageManager).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * For INTENT, returns only the bare app label, which is null if the label can't be resolved.
     * getLabel instead wraps the label in a sentence.
     */
    fun getDisplayLabel(context: Context): String? = when (openType) {
        OpenType.INTENT -> getIntentLabel(context)
        OpenType.DEFAULT -> context.getString(R.string.open_in_default_app)
        OpenType.APP_CHOOSER -> context.getString(R.string.open_app_chooser)
    }

    override fun getLabel(context: Context) = when (openType) {
        OpenType.INTENT -> {
            // If the label can't be resolved, falls back to the generic "other apps" string.
            val label = getIntentLabel(context)
            if (label != null) {
                context.getString(R.string.open_in_something, label)
            } else {
                context.getString(R.string.open_in_other_apps)
            }
        }
        OpenType.DEFAULT -> context.getString(R.string.open_in_default_app)
        OpenType.APP_CHOOSER -> context.getString(R.string.open_app_chooser)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(pattern)
        // Booleans are stored as 1 or 0 and read back with `== 1`.
        out.writeInt(if (isEnabled) 1 else 0)
        out.writeInt(if (isLiteral) 1 else 0)
        // The enum is written by name. Renaming a constant makes valueOf throw on parcels written
        // with the old name.
        out.writeString(openType.name)
        out.writeString(intentUri)
    }

    @Serializable
    enum class OpenType {
        INTENT,
        DEFAULT,
        APP_CHOOSER
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OpenWithPatternAction> =
            object : Parcelable.Creator<OpenWithPatternAction> {

                override fun createFromParcel(parcel: Parcel?): OpenWithPatternAction {
                    val id = parcel!!.readInt()
                    val pattern = parcel.readString()
                    val isEnabled = parcel.readInt() == 1
                    val literal = parcel.readInt() == 1
                    // `!!` and valueOf both throw on a null or unknown name.
                    val openType = OpenType.valueOf(parcel.readString()!!)
                    val intentUri = parcel.readString()

                    return OpenWithPatternAction(
                        id = id,
                        pattern = pattern!!,
                        isEnabled = isEnabled,
                        isLiteral = literal,
                        openType = openType,
                        intentUri = intentUri
                    )
                }

                override fun newArray(size: Int): Array<OpenWithPatternAction?> =
                    arrayOfNulls(size)
            }

    }

}
