package unnamed

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import java.net.URISyntaxException
import jp.prideto.berrybrowser.pattern.model.OpenOthersPatternAction
import jp.prideto.berrybrowser.pattern.model.WebSettingsPatternAction

object IntentUtils {
    /** The intent of [uri] (Intent.parseUri's [flags]); null when the URI is missing or malformed. */
    @JvmStatic
    fun parseUri(uri: String?, flags: Int): Intent? = try {
        uri?.let { Intent.parseUri(it, flags) }
    } catch (e: URISyntaxException) {
        null
    }
}

/** Reads an OpenOthersPatternAction in the order its writeToParcel writes it. */
class OpenOthersPatternActionCreator : Parcelable.Creator<OpenOthersPatternAction> {
    override fun createFromParcel(parcel: Parcel) = OpenOthersPatternAction(
        parcel.readInt(), parcel.readString()!!, parcel.readInt() == 1, parcel.readInt() == 1,
        OpenOthersPatternAction.OpenType.valueOf(parcel.readString()!!), parcel.readString(),
    )

    override fun newArray(size: Int) = arrayOfNulls<OpenOthersPatternAction>(size)
}

/** Reads a WebSettingsPatternAction in the order its writeToParcel writes it. */
class WebSettingsPatternActionCreator : Parcelable.Creator<WebSettingsPatternAction> {
    override fun createFromParcel(parcel: Parcel): WebSettingsPatternAction {
        fun flag() = parcel.readInt() == 1
        return WebSettingsPatternAction(
            parcel.readInt(), parcel.readString()!!, flag(), flag(), parcel.readString(), flag(), flag(), flag(),
            flag(), flag(), flag(), flag(), flag(), flag(), flag(), flag(), parcel.readInt(), flag(), flag(), flag(),
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<WebSettingsPatternAction>(size)
}
